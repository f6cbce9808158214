package unnamed;

import android.net.Uri;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class DrmConfigurationBuilder {
  public DrmConfigurationBuilder(Object... args) {}
  public Uri licenseUri;
  public ImmutableHeaders requestHeaders;
}
