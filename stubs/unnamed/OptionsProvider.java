// Stand-in for the Cast framework's OptionsProvider: the app class the manifest names, asked for
// the Cast options when the Cast context is built.
package unnamed;

import android.content.Context;
import java.util.List;

public interface OptionsProvider {
  CastOptions getCastOptions(Context context);

  List<SessionProvider> getAdditionalSessionProviders(Context context);
}
