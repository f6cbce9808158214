/*
 * Picks one tracing controller when the class is first used: the framework one if supported,
 * otherwise the provider one, with the other left null.
 */
package unnamed;

public abstract class TracingHolder {
    public static final TracingControllerHolder tracing;

    static {
        TracingControllerHolder holder = new TracingControllerHolder();
        if (WebFeatures.TRACING.isFrameworkSupported()) {
            holder.frameworkController = AudioDeviceUtils.getTracingController();
            holder.providerController = null;
        } else if (WebFeatures.TRACING.isProviderSupported()) {
            holder.frameworkController = null;
            holder.providerController = WebViewProviderLoader.providerFactory.getTracingController();
        } else {
            // Without either, class initialization fails, and every later access to tracing fails
            // as well.
            throw WebFeatures.unsupported();
        }
        tracing = holder;
    }
}
