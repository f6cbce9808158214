// Stand-in for a library's platform adapter below SDK 34.
package unnamed;

public class LegacyPlatformAdapter extends PlatformAdapter {}
