package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MediaSession2 {
  public MediaSession2(Object... args) {}
  public PlayerWrapper player;
}
