// Stand-in for Firebase's app: its context, options and components.
package unnamed;

import android.content.Context;

public class AppInstance {
  public Context context;
  public final Options options = new Options();

  public static class Options {
    public String applicationId;
  }

  public void checkNotDeleted() {}

  /**
   * Gives null, where FirebaseApp returns the registered component.
   */
  public <T> T get(Class<T> type) {
    return null;
  }

  public static AppInstance getNamed(Object name) {
    throw new UnsupportedOperationException("stand-in");
  }
}
