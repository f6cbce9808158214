// Stand-in for the player's Media3 component locator: the data source factory for a context.
package unnamed;

import android.content.Context;

public class ServiceLocator {
  public static final ServiceLocator INSTANCE = new ServiceLocator();
  private final SourceFactory sourceFactory = new SourceFactory(null);

  public ServiceLocator from(Context context) {
    return this;
  }

  public SourceFactory dataSourceFactory() {
    return sourceFactory;
  }
}
