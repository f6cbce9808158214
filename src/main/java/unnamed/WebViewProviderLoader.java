/*
 * Resolves providerFactory once, when the class loads. Normally it wraps the
 * WebViewProviderFactoryBoundaryInterface object returned by n70.a; reflection failures are
 * reported and leave it null, and a ClassNotFoundException falls back to a PlayerInitializer, so
 * readers must handle null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
  public static final ProviderFactory providerFactory;

  static {
    ProviderFactory loadedFactory;
    try {
      InvocationHandler invocationHandler = ReflectionHelper.createHandler();
      loadedFactory =
          new ProviderFactoryAdapter(
              (WebViewProviderFactoryBoundaryInterface)
                  n70.a(WebViewProviderFactoryBoundaryInterface.class,
                      invocationHandler),
              14);
    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
      ErrorReporter.reportException(e);
      loadedFactory = null;
    } catch (ClassNotFoundException e) {
      loadedFactory = new PlayerInitializer(4);
    }
    providerFactory = loadedFactory;
  }
}
