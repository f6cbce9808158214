// Stand-in for Datadog's view loading policy.
package unnamed;

public class LoadingPolicy {
  public boolean isEligible(ActionCheck check) {
    return true;
  }
}
