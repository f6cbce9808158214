package unnamed;

public abstract class CompatHolder {
  public static final Helper HELPER = new Helper();
  public static final PlatformAdapter PLATFORM_ADAPTER;

  static {
    // Legacy adapter only for a known SDK level below 34; unknown or newer levels get the modern one.
    Integer sdkInt = AndroidSdkVersion.SDK_INT;
    PLATFORM_ADAPTER = sdkInt != null && sdkInt.intValue() < 34
      ? new LegacyPlatformAdapter()
      : new ModernPlatformAdapter();
  }

  public CompatHolder() { }

  public CompatHolder(int i) { }
}
