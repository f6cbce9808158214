package unnamed;

import java.util.WeakHashMap;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class RenderProcess extends android.webkit.WebViewRenderProcess {
  public static WeakHashMap cache;
  public Object processRef;
  public boolean terminate() { throw new UnsupportedOperationException("stand-in"); }
}
