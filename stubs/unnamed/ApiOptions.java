// Stand-in for GMS API options.
package unnamed;

public final class ApiOptions {
  public static final ApiOption NONE = new ApiOption();
}
