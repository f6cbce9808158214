// Stand-in for WorkManager's log-tag helper (renamed): prefixes a tag, within Android's 23 characters.
package unnamed;

public final class LogTags {
  private LogTags() {}

  public static String prefixed(String tag) {
    String prefixed = "WM-" + tag;
    return prefixed.length() <= 23 ? prefixed : prefixed.substring(0, 23);
  }
}
