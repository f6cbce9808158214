// Stand-in for a GMS API client.
package unnamed;

import android.content.Context;

public class ApiClient {
  public static final CallbackAdapter API = null;

  public ApiClient(Context context, Object activity, CallbackAdapter api, ApiOption options, ApiSettings settings) {}
}
