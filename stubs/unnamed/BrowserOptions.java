package unnamed;

import java.util.Map;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class BrowserOptions {
  public Map headers;
  public boolean enableJavaScript;
  public boolean enableDomStorage;
}
