// Stand-in for a library's platform adapter from SDK 34.
package unnamed;

public class ModernPlatformAdapter extends PlatformAdapter {}
