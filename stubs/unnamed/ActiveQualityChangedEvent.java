package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ActiveQualityChangedEvent extends BaseEvent {
  public ActiveQualityChangedEvent(Object... args) {}
  public Object loadId;
  public String variantUrl;
}
