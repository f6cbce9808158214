package unnamed;

import android.util.SparseArray;
import android.util.TypedValue;
import java.util.WeakHashMap;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ColorStateListCache {
  public static Object CACHE_LOCK;
  public static ThreadLocal<TypedValue> TYPED_VALUES;
  public static WeakHashMap<ResourcesKey, SparseArray<CacheEntry>> CACHE;
}
