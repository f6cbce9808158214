package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class FirstFrameEvent extends BaseEvent {
  public Long loadId;
  public Boolean preloadHit;
}
