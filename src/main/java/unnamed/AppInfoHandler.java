/*
 * Serves one method, getAppInfo, by looking up this app's PackageInfo and replying with a map. Any
 * other method name gets notImplemented, and a failed lookup replies with the app_info_unavailable
 * error and the exception message.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;

/**
 * Answers the app info channel with the app's own package information: its package name, its
 * version name and its version code as the build number.
 */
public final class AppInfoHandler implements MethodCallHandler {
    public final Context context;

    public AppInfoHandler(final Context context) {
        this.context = context;
    }

    @Override
    public void onMethodCall(final MethodCall call, final MethodResult result) {
        // The constant sits on the left, so a null method name counts as not implemented instead
        // of throwing.
        if (!"getAppInfo".equals(call.method)) {
            result.notImplemented();
            return;
        }
        final String packageName = this.context.getPackageName();
        final PackageInfo info;
        try {
            info = this.context.getPackageManager().getPackageInfo(packageName, 0);
        }
        catch (final PackageManager.NameNotFoundException ex) {
            result.error("app_info_unavailable", ex.getMessage(), null);
            return;
        }
        // API 28 and later expose the full long version code, and older releases only have the int
        // field.
        final long versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        final HashMap<String, Object> appInfo = new HashMap<>();
        appInfo.put("packageName", packageName);
        appInfo.put("version", info.versionName);
        // The build number is sent as a string, so version code 42 becomes "42".
        appInfo.put("buildNumber", String.valueOf(versionCode));
        result.success(appInfo);
    }
}
