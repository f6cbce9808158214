package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ConfigBuilder {
  public ConfigBuilder(Object... args) {}
  public String channelId;
  public Object channelNameRes;
  public boolean built;
}
