/*
 * Checks the playback tools channels through calls into a launched MainActivity under Robolectric.
 * The effects are read back from the activity itself: its picture-in-picture params and actions,
 * the events sent on the pip_events, command_events and orientation_events streams, sensor
 * listener registration, and the keep-screen-on window flag. Before each test the device is made
 * to report picture-in-picture support and gets a shadow accelerometer. tilt() feeds that sensor
 * and advances the main looper. Each test launches the activity first.
 */
package app.mobile.kiwify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Rational;
import android.view.WindowManager;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;
import unnamed.EventDispatcher;
import unnamed.Reply;

/** The playback tools plugin's config, picture-in-picture, orientation and wakelock channels. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackToolsTest extends AppTestBase {
  static final String TOOLS = "kiwify_playback_tools/";

  private Sensor accelerometer;

  @Before
  public void deviceHasPipAndAccelerometer() {
    Context context = RuntimeEnvironment.getApplication();
    // Declares the feature so the package manager reports picture-in-picture support to the code
    // under test.
    shadowOf(context.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
    // The same accelerometer instance is later passed to SensorEventBuilder, so tilt events reach
    // the listeners registered for it.
    accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
  }

  static Map<String, Object> map(Object... keyValues) {
    Map<String, Object> m = new HashMap<>();
    // Alternate arguments are key and value; an odd count throws an index error, and a repeated
    // key keeps its last value.
    for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
    return m;
  }

  private RemoteAction action(String title) throws Exception {
    // Searches the actions of the activity's current params; when no title matches, the test fails
    // with the title that was asked for.
    for (RemoteAction a : activity.pipParams.getActions()) if (a.getTitle().toString().equals(title)) return a;
    throw new AssertionError("no action " + title);
  }

  @Test
  public void pipActionsSendCommandsWithTheConfiguredSkip() throws Exception {
    launch(null);
    EventDispatcher commands = dart().listen(TOOLS + "command_events", null);
    assertNull(call(TOOLS + "config", "configure", map("skipIntervalSeconds", 30)).errorCode);
    // Marking playback as playing makes the second action "Pause", which is then sent below.
    call(TOOLS + "pip", "updatePlaybackState", map("isPlaying", true));

    // Sending the action's PendingIntent and then idling delivers the broadcast to the plugin.
    action("Fast forward").getActionIntent().send();
    idle();
    action("Pause").getActionIntent().send();
    idle();

    // The 30 passed as an Integer comes back as 30L, and the skip uses the configured value.
    assertEquals(map("command", "skipForward", "source", "pictureInPicture", "valueSeconds", 30L), commands.events.get(0));
    assertEquals(map("command", "pause", "source", "pictureInPicture"), commands.events.get(1));
    assertEquals(2, commands.events.size());
  }

  @Test
  public void pipCallsChangeTheActivityParams() {
    launch(null);
    call(TOOLS + "pip", "setSourceRect", map("left", 0, "top", 10, "right", 160, "bottom", 100));
    call(TOOLS + "pip", "setEligible", map("eligible", true));
    PictureInPictureParams params = activity.pipParams;
    // The ratio comes from the source rect: width 160 - 0 = 160 and height 100 - 10 = 90, and
    // 160:90 reduces to 16:9.
    assertEquals(new Rational(16, 9), params.getAspectRatio());
    assertEquals(new Rect(0, 10, 160, 100), params.getSourceRectHint());
    assertTrue(params.isAutoEnterEnabled());
    List<RemoteAction> actions = params.getActions();
    // With nothing configured, the rewind description uses a 15-second skip.
    assertEquals("Rewind", actions.get(0).getTitle().toString());
    assertEquals("Rewind 15 seconds", actions.get(0).getContentDescription().toString());
    assertEquals("Play", actions.get(1).getTitle().toString());

    call(TOOLS + "pip", "updatePlaybackState", map("isPlaying", true));
    assertEquals("Pause", activity.pipParams.getActions().get(1).getTitle().toString());

    // An empty source rect gives no hint.
    call(TOOLS + "pip", "setSourceRect", map("left", 0, "top", 0, "right", 0, "bottom", 100));
    // Zero width (right equals left) yields a null hint rather than a degenerate rect.
    assertNull(activity.pipParams.getSourceRectHint());
    call(TOOLS + "pip", "setEligible", map("eligible", false));
    assertFalse(activity.pipParams.isAutoEnterEnabled());
  }

  private void leavePip() {
    // Sets the shadow's field directly so isInPictureInPictureMode() is already false when the
    // callback runs.
    ReflectionHelpers.setField(shadowOf(activity), "isInPictureInPictureMode", false);
    activity.onPictureInPictureModeChanged(false, new Configuration());
    idle();
  }

  @Test
  public void enteringAndLeavingPipSendEventsAndIsActiveFollows() {
    launch(null);
    EventDispatcher pip = dart().listen(TOOLS + "pip_events", null);
    // Not eligible: leaving the app does not enter picture-in-picture.
    controller.userLeaving();
    idle();
    assertFalse(activity.isInPictureInPictureMode());

    call(TOOLS + "pip", "setEligible", map("eligible", true));
    controller.userLeaving();
    idle();
    assertTrue(activity.isInPictureInPictureMode());
    // Entering reports userExited as false.
    assertEquals(map("isActive", true, "userExited", false), pip.events.get(0));
    assertEquals(true, call(TOOLS + "pip", "isActive", null).result);

    leavePip();
    // An exit that follows a user entry reports userExited as true.
    assertEquals(map("isActive", false, "userExited", true), pip.events.get(1));
    assertEquals(false, call(TOOLS + "pip", "isActive", null).result);

    // "stop" while in picture-in-picture: the exit that follows is not the user's.
    controller.userLeaving();
    idle();
    assertNull(call(TOOLS + "pip", "stop", null).result);
    // stop brings MainActivity back to the front by starting it.
    assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    leavePip();
    // Index 3 because index 2 holds the event for entering again at the userLeaving above. The
    // four events are enter, exit, enter, exit.
    assertEquals(map("isActive", false, "userExited", false), pip.events.get(3));
    assertEquals(4, pip.events.size());
  }

  @Test
  public void detachingTheActivityRemovesThePipListenersAndReceiver() throws Exception {
    launch(null);
    EventDispatcher commands = dart().listen(TOOLS + "command_events", null);
    call(TOOLS + "pip", "setEligible", map("eligible", true));
    // Captured before destruction so its intent can still be sent afterwards.
    RemoteAction play = action("Play");
    MainActivity detached = activity;
    controller.pause().stop().destroy();
    // Destroying the activity leaves both the mode listeners and the binding listeners empty.
    assertTrue(detached.pipModeListeners.isEmpty());
    assertTrue(detached.binding.listeners.isEmpty());
    play.getActionIntent().send();
    idle();
    // With the receiver gone, the sent intent produces no command event.
    assertTrue(commands.events.isEmpty());
  }

  @Test
  public void aCallTheHandlerFailsOnIsAnsweredWithAnErrorAndTheChannelGoesOn() {
    launch(null);
    // An unknown detection value makes the handler throw; the reply carries "error" and the
    // exception's message.
    Reply failed = call(TOOLS + "orientation", "setDetection", map("detection", "sideways"));
    assertEquals("error", failed.errorCode);
    assertEquals("Collection contains no element matching the predicate.", failed.errorMessage);
    Reply next = call(TOOLS + "orientation", "setDetection", map("detection", "fullscreenToggled"));
    // The same channel answers the next call normally.
    assertTrue(next.answered && next.errorCode == null);
  }

  private void tilt(float x, float y) {
    ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
    // Gravity lies along x or y; z stays 0.
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, y, 0}).build());
    // Advances the main looper by 400 ms so that work posted up to that delay runs before the
    // assertions.
    ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
  }

  @Test
  public void orientationListeningFollowsTheSensor() {
    launch(null);
    SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    EventDispatcher events = dart().listen(TOOLS + "orientation_events", null);
    // Before listening starts, current reports portraitUp.
    assertEquals("portraitUp", call(TOOLS + "orientation", "current", null).result);

    call(TOOLS + "orientation", "startListening", null);
    // startListening registers exactly one sensor listener.
    assertEquals(1, shadowOf(manager).getListeners().size());
    tilt(9.8f, 0);
    assertEquals(List.of("landscapeLeft"), events.events);
    assertEquals("landscapeLeft", call(TOOLS + "orientation", "current", null).result);

    // In fullscreenToggled mode only a change between portrait and landscape is sent.
    call(TOOLS + "orientation", "setDetection", map("detection", "fullscreenToggled"));
    tilt(-9.8f, 0);
    tilt(0, -9.8f);
    // The x = -9.8 tilt stays landscape and adds no event; the y = -9.8 tilt switches to portrait
    // and adds portraitDown, so the list grows from one entry to two.
    assertEquals(List.of("landscapeLeft", "portraitDown"), events.events);

    call(TOOLS + "orientation", "stopListening", null);
    // stopListening unregisters the listener.
    assertTrue(shadowOf(manager).getListeners().isEmpty());
  }

  @Test
  public void wakelockSetsAndClearsKeepScreenOn() {
    launch(null);
    int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    call(TOOLS + "wakelock", "enable", null);
    // Masks out the keep-screen-on bit to check it alone.
    assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
    Reply reply = call(TOOLS + "wakelock", "disable", null);
    assertTrue(reply.answered);
    assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
  }
}
