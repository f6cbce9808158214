package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The kind picks the role: 3 answers the app review channel through the store's review service,
 * 18 holds DlnaDiscovery's known devices and 12 PlayerPlugin's thumbnail executor.
 */
public final class DeviceRegistry implements MethodCallHandler {
    public Object devices;
    public Object ignoredHosts;
    public Object executor;
    public Activity activity;
    public ReviewService reviewService;

    public DeviceRegistry(final int kind) {
        if (kind == 18) {
            devices = new LinkedHashMap();
            ignoredHosts = new LinkedHashSet();
        }
        if (kind == 12) executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    }

    public DeviceRegistry(final Context context, final int kind) {
        this.reviewService = ReviewService.create(context);
    }

    /**
     * requestReview asks the store for a review flow and launches it from the attached activity.
     * The answer is null once the flow ends, whether or not the store showed a review.
     */
    @Override
    public void onMethodCall(final MethodCall call, final MethodResult result) {
        if (!"requestReview".equals(call.method)) {
            result.notImplemented();
            return;
        }
        final Activity activity = this.activity;
        if (activity == null) {
            result.error("activity_unavailable", "requestReview needs an attached activity", null);
            return;
        }
        final ReviewService service = this.reviewService;
        service.requestReviewFlow((info, error) -> {
            if (error != null) {
                result.error("review_unavailable", error.getMessage(), null);
                return;
            }
            service.launchReviewFlow(activity, (ReviewService.ReviewInfo) info, (unused, launchError) -> result.success(null));
        });
    }
}
