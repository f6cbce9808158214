// Stand-in for a library's fix status (renamed).
package unnamed;

public enum FixStatus {
  Unknown,
  Fixed,
  NotApplicable,
  NotFixed
}
