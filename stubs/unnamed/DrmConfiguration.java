package unnamed;

import java.util.UUID;
import android.net.Uri;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class DrmConfiguration {
  public DrmConfiguration(Object... args) {}
  public <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public UUID uuid;
  public Uri licenseUri;
  public ImmutableHeaders requestHeaders;
}
