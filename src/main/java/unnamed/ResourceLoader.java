/*
 * Static resource and task helpers. loadColorStateList looks in a process-wide cache keyed first
 * by the Resources and Theme pair and then by resource id. If nothing usable is cached, it
 * inflates XML itself and caches the result, and otherwise falls back to the framework.
 * loadDrawable delegates to the shared ResourceManager, submitTask posts work and returns a task
 * at once, and fromIndex maps an index to a spacing value.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public abstract class ResourceLoader {
   public static ColorStateList loadColorStateList(Context context, int id) {
      ColorStateList valueColor;
      ColorStateList resourceColor;

      Resources res = context.getResources();
      Resources.Theme theme = context.getTheme();
      ResourcesKey key = new ResourcesKey(res, theme);
      Object CACHE_LOCK = ColorStateListCache.CACHE_LOCK;
      // An entry is used only when its configuration equals the current one and its theme hash
      // matches, with 0 standing for a null theme. A stale entry is removed so that it gets
      // rebuilt below.
      synchronized (CACHE_LOCK) {
         SparseArray<CacheEntry> entries = (SparseArray<CacheEntry>) ColorStateListCache.CACHE.get(key);
         valueColor = null;
         resourceColor = null;
         if (entries != null && entries.size() > 0) {
            CacheEntry entry = entries.get(id);
            if (entry != null) {
               if (entry.configuration.equals(res.getConfiguration())
                       && ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode()))) {
                  resourceColor = entry.colorStateList;
               } else {
                  entries.remove(id);
               }
            }
         }
      }

      if (resourceColor != null) {
         return resourceColor;
      }
      // Each thread keeps one TypedValue, so repeated calls don't allocate and threads never share
      // the object that getValue fills in.
      ThreadLocal<TypedValue> sCachedValueThreadLocal = ColorStateListCache.TYPED_VALUES;
      TypedValue value = sCachedValueThreadLocal.get();
      if (value == null) {
         TypedValue tv = new TypedValue();
         value = tv;
         sCachedValueThreadLocal.set(tv);
      }
      res.getValue(id, value, true);
      if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
         valueColor = null;
      } else {
         XmlResourceParser xml = res.getXml(id);
         try {
            valueColor = ColorStateListInflater.inflate(res,xml,theme);
         } catch (Exception ex) {
            Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", ex);
            valueColor = null;
         }
      }

      if (valueColor != null) {
         Object CACHE_LOCK2 = ColorStateListCache.CACHE_LOCK;
         // The per-key map is looked up again under the lock, because another thread may have
         // created it between the two locked sections.
         synchronized (CACHE_LOCK2) {
            WeakHashMap<ResourcesKey, SparseArray<CacheEntry>> cache = ColorStateListCache.CACHE;
            SparseArray<CacheEntry> entries;
            if ((entries = cache.get(key)) == null) {
               entries = new SparseArray<CacheEntry>();
               cache.put(key, entries);
            }
            entries.append(id, new CacheEntry(valueColor, key.resources.getConfiguration(), theme));
         }
      } else {
         valueColor = res.getColorStateList(id, theme);
      }
      return valueColor;
   }

   public static Drawable loadDrawable(Context context, int id) {
      return ResourceManager.getInstance().getDrawable(context, id);
   }

   public static final Task submitTask(TaskSource source, String s, Executor executor, Function0 throwingSupplier) {
      source.getClass();
      executor.getClass();

      // The completion source is created before the work is posted, so the caller gets its task
      // immediately and the runnable, which holds the source, completes it later.
      final TaskCompletionSource taskCompletionSource = new TaskCompletionSource(Task.EMPTY);
      TaskPoster.post(new TaskRunnable(executor, source, s, throwingSupplier, taskCompletionSource));
      return taskCompletionSource.getTask();
   }

   public static int fromIndex(int index) {
      // Returns the spacing whose value minus one equals the index: index 0 gives 1 and index 5
      // gives 6, and any index outside 0 to 5 gives the fallback of 1.
      int[] SPACINGS = {1, 2, 3, 4, 5, 6};

      for (int j = 0; j < 6; j++) {
         int spacing = SPACINGS[j];
         int i1 = spacing - 1;
         if (spacing == 0) {
            throw null;
         }
         if (i1 == index) {
            return spacing;
         }
      }
      return 1;
   }
}
