/*
 * Holds one shared converter wrapper, built at class initialization from the provider factory's
 * converter.
 */
package unnamed;

public abstract class WebkitCompatConverters {
    public static final WebkitConverterWrapper converter = new WebkitConverterWrapper(WebViewProviderHolder.factory.getWebkitToCompatConverter());
}
