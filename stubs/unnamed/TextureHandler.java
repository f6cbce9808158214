package unnamed;

import java.util.LinkedHashMap;

// Placeholder for TextureHandler.kt (the player's, issues 7 and 8), so that MultiPlugin compiles while the
// .kt file is out of the build: delete it when TextureHandler.kt joins. Compile-only.
public class TextureHandler {
  public Object third;
  public <R> R cancelRequest(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Object second;
  public LinkedHashMap fifth;
  public Object first;
  public Object fourth;
  public TextureHandler(Object... args) {}
}
