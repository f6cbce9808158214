package unnamed;

import android.content.res.ColorStateList;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class CacheEntry {
  public Object configuration;
  public int themeHash;
  public ColorStateList colorStateList;
  public CacheEntry(Object... args) {}
}
