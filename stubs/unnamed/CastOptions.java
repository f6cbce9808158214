// Stand-in for the Cast framework's CastOptions: keeps the settings the app's OptionsProvider
// gives (receiver app id, session resume and reconnection, volume step, media options). T0, R0
// and S0 are the framework's defaults that the provider passes through or checks.
package unnamed;

import java.util.List;

public class CastOptions {
  public static final Object T0 = new Object();
  public static final Object R0 = null;
  public static final Object S0 = null;
  public final String receiverApplicationId;
  public final List<String> supportedNamespaces;
  public final boolean stopReceiverOnEnd;
  public final PlaybackConfig launchOptions;
  public final boolean resumeSavedSession;
  public final CastMediaOptions mediaOptions;
  public final boolean enableReconnectionService;
  public final double volumeDelta;

  public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverOnEnd,
      PlaybackConfig launchOptions, boolean resumeSavedSession, CastMediaOptions mediaOptions,
      boolean enableReconnectionService, double volumeDelta, boolean flag9, boolean flag10, boolean flag11,
      List<?> list12, boolean flag13, boolean flag14, Object default15, Object default16, boolean flag17,
      boolean flag18) {
    this.receiverApplicationId = receiverApplicationId;
    this.supportedNamespaces = supportedNamespaces;
    this.stopReceiverOnEnd = stopReceiverOnEnd;
    this.launchOptions = launchOptions;
    this.resumeSavedSession = resumeSavedSession;
    this.mediaOptions = mediaOptions;
    this.enableReconnectionService = enableReconnectionService;
    this.volumeDelta = volumeDelta;
  }
}
