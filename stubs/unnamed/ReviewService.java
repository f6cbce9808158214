// Stand-in for Play In-App Review (the store's review service): there is no store here, so it
// starts no review and shows nothing. It hands out a request token and, like the store, ends a
// launched flow without saying whether a review was shown; it records the launches.
package unnamed;

import android.app.Activity;
import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReviewService {
  public interface Callback {
    void onComplete(Object value, Exception error);
  }

  /** The token of a review flow request. */
  public static final class ReviewInfo {
    public final String packageName;

    ReviewInfo(String packageName) {
      this.packageName = packageName;
    }
  }

  public static final List<Activity> launches = new CopyOnWriteArrayList<>();
  private final Context context;

  private ReviewService(Context context) {
    this.context = context;
  }

  public static ReviewService create(Context context) {
    return new ReviewService(context.getApplicationContext());
  }

  public void requestReviewFlow(Callback callback) {
    callback.onComplete(new ReviewInfo(context.getPackageName()), null);
  }

  public void launchReviewFlow(Activity activity, ReviewInfo info, Callback callback) {
    launches.add(activity);
    callback.onComplete(null, null);
  }
}
