// Stand-in for Media3's DataSource.Factory: opens a uri over HTTP (or a file).
package unnamed;

import android.net.Uri;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SourceFactory {
  public final Object cacheFactory;

  public SourceFactory(Object cacheFactory) {
    this.cacheFactory = cacheFactory;
  }

  /**
   * Ignores cacheFactory and reads straight from the file or network, unlike a Media3 cache-backed
   * factory.
   */
  public InputStream open(Uri uri) throws IOException {
    if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
    HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
    connection.setConnectTimeout(8000);
    connection.setReadTimeout(8000);
    if (connection.getResponseCode() >= 400) throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
    return connection.getInputStream();
  }
}
