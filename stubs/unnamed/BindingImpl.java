// Stand-in for the Flutter embedding: the activity binding as the host activity creates it.
package unnamed;

public class BindingImpl extends ActivityPluginHolder implements ActivityBinding {
  public final HostActivity activity;

  public BindingImpl(HostActivity activity) {
    super(activity);
    this.activity = activity;
  }

  /** Named by the unreached activity-event roles of ByteConsumer and PlayerCallback. */
  public void handle(Object event) {
    throw new UnsupportedOperationException("stand-in: activity event");
  }

  public void handleEvent(Object event) {
    throw new UnsupportedOperationException("stand-in: plugin event");
  }
}
