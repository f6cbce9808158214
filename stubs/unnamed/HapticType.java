// Stand-in for the Flutter embedding's platform channel: haptic feedback kinds.
package unnamed;

public enum HapticType {
  STANDARD, LIGHT_IMPACT, MEDIUM_IMPACT, HEAVY_IMPACT, SELECTION_CLICK, SUCCESS_NOTIFICATION, WARNING_NOTIFICATION, ERROR_NOTIFICATION
}
