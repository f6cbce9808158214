// Stand-in for the Flutter embedding: the activity binding as the host activity creates it.
package unnamed;

public class BindingImpl extends ActivityPluginHolder implements ActivityBinding {
  public final HostActivity activity;

  public BindingImpl(HostActivity activity) {
    super(activity);
    this.activity = activity;
  }
}
