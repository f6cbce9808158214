// Stand-in for GMS API settings.
package unnamed;

public class ApiSettings {
  public static final ApiSettings DEFAULT = new ApiSettings();
}
