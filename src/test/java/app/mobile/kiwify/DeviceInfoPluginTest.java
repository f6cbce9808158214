/*
 * Tests the kiwify_device_info channel and its app_settings, app_info and app_review sub-channels
 * by calling them as Dart would on a launched MainActivity, with Robolectric shadows setting the
 * device's values. Each test launches first, so the engine and plugin exist before shadows change.
 * Answers are read from Reply: result, errorCode, and whether the call was answered and
 * implemented. The last test destroys the activity to see which methods fall back to the
 * application context and which refuse.
 */
package app.mobile.kiwify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.accessibility.AccessibilityManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;
import unnamed.Reply;
import unnamed.ReviewService;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoPluginTest extends AppTestBase {
  private static final String INFO = "kiwify_device_info";

  @Test
  public void modelIsPrefixedWithTheManufacturerUnlessItStartsWithIt() {
    launch(null);
    ShadowBuild.setManufacturer("samsung");
    ShadowBuild.setModel("SM-G991B");
    // A lowercase manufacturer is capitalised and placed before a model that does not begin with
    // it.
    assertEquals("Samsung SM-G991B", call(INFO, "getModel", null).result);
    ShadowBuild.setManufacturer("Google");
    ShadowBuild.setModel("google Pixel 8");
    // Here the model already begins with the manufacturer in other case, so no prefix is added and
    // only its first letter is raised.
    assertEquals("Google Pixel 8", call(INFO, "getModel", null).result);
  }

  @Test
  public void brandVersionAndMemoryComeFromTheDevice() {
    launch(null);
    ShadowBuild.setBrand("acme");
    ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
    // 3,221,225,999 bytes over 1,048,576 bytes per MB is 3072 plus 527 bytes, so whole megabytes
    // are reported.
    memory.availMem = 3_221_225_999L;
    shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    assertEquals("acme", call(INFO, "getBrand", null).result);
    // No shadow sets this, so the expected 35 depends on the Android level Robolectric runs the
    // test at.
    assertEquals("35", call(INFO, "getOSVersion", null).result);
    assertEquals("3072 MB", call(INFO, "getAvailableMemory", null).result);
    Reply unknown = call(INFO, "getSerial", null);
    assertTrue(unknown.answered);
    // A method the channel does not know is answered as not implemented rather than left
    // unanswered.
    assertFalse(unknown.implemented);
  }

  @Test
  public void accessibilityChecksReadTheEnabledServices() {
    launch(null);
    AccessibilityManager manager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
    // Touch exploration starts off and then follows the shadow's setting.
    assertEquals(false, call(INFO, "isTouchExplorationEnabled", null).result);
    shadowOf(manager).setTouchExplorationEnabled(true);
    assertEquals(true, call(INFO, "isTouchExplorationEnabled", null).result);

    ResolveInfo resolve = new ResolveInfo();
    resolve.serviceInfo = new ServiceInfo();
    resolve.serviceInfo.packageName = "com.example.reader";
    AccessibilityServiceInfo service = new AccessibilityServiceInfo();
    // An enabled service is matched by the package of its resolve info, set here through
    // ReflectionHelpers on mResolveInfo.
    ReflectionHelpers.setField(service, "mResolveInfo", resolve);
    shadowOf(manager).setEnabledAccessibilityServiceList(Collections.singletonList(service));
    // The argument lists allowed packages; one enabled service whose package is in the list is
    // enough for true.
    assertEquals(true, call(INFO, "isTrustedAccessibilityServiceEnabled", Arrays.asList("other.app", "com.example.reader")).result);
    assertEquals(false, call(INFO, "isTrustedAccessibilityServiceEnabled", Collections.singletonList("unknown.app")).result);
  }

  @Test
  public void appSettingsOpensTheAppDetailsPageFromTheActivity() {
    launch(null);
    Reply reply = call(INFO + "/app_settings", "openAppSettings", null);
    assertTrue(reply.answered);
    assertNull(reply.errorCode);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
    assertEquals("package:app.mobile.kiwify", started.getDataString());
    // Started from the activity, so FLAG_ACTIVITY_NEW_TASK must be absent; the data names the
    // app's own package.
    assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  @Test
  public void notificationSettingsFallBackToAppDetailsThenToAnError() {
    launch(null);
    Application app = RuntimeEnvironment.getApplication();
    // checkActivities makes starting an unresolvable intent throw, so with nothing registered both
    // the notification screen and app details fail and the call answers settings_unavailable.
    shadowOf(app).checkActivities(true);
    Reply none = call(INFO + "/app_settings", "openNotificationSettings", null);
    assertEquals("settings_unavailable", none.errorCode);

    ResolveInfo details = new ResolveInfo();
    details.activityInfo = new android.content.pm.ActivityInfo();
    details.activityInfo.packageName = "com.android.settings";
    details.activityInfo.name = "AppDetails";
    // Only the app-details intent is made resolvable, so the notification screen still fails and
    // the fallback is what opens.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.parse("package:app.mobile.kiwify")), details);
    Reply fallback = call(INFO + "/app_settings", "openNotificationSettings", null);
    assertNull(fallback.errorCode);
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
  }

  @Test
  public void appInfoAnswersThePackageInformation() {
    launch(null);
    PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("app.mobile.kiwify");
    info.versionName = "2.4.0";
    // Edited in place through the shadow; the long version code 57 must come back as the string
    // 57.
    info.setLongVersionCode(57);
    @SuppressWarnings("unchecked")
    Map<String, Object> answer = (Map<String, Object>) call(INFO + "/app_info", "getAppInfo", null).result;
    assertEquals("app.mobile.kiwify", answer.get("packageName"));
    assertEquals("2.4.0", answer.get("version"));
    assertEquals("57", answer.get("buildNumber"));
  }

  @Test
  public void reviewLaunchesTheStoreFlowFromTheActivity() {
    launch(null);
    // launches is static, so entries from earlier tests are cleared first.
    ReviewService.launches.clear();
    Reply reply = call(INFO + "/app_review", "requestReview", null);
    assertTrue(reply.answered);
    assertNull(reply.errorCode);
    // The review flow must receive the activity itself, exactly once.
    assertEquals(Collections.singletonList(activity), ReviewService.launches);
  }

  @Test
  public void withoutTheActivityTheContextServesAndTheReviewIsRefused() {
    launch(null);
    // Driving the activity to destroyed leaves the plugin without an activity.
    controller.pause().stop().destroy();
    // Without an activity, memory is answered with text instead of a size.
    assertEquals("Not available", call(INFO, "getAvailableMemory", null).result);

    assertNull(call(INFO + "/app_settings", "openAppSettings", null).errorCode);
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
    // Settings still open, now from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

    ReviewService.launches.clear();
    // The review has no application-context fallback, so it fails with activity_unavailable and
    // launches nothing.
    assertEquals("activity_unavailable", call(INFO + "/app_review", "requestReview", null).errorCode);
    assertTrue(ReviewService.launches.isEmpty());
  }
}
