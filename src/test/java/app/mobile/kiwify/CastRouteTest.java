/*
 * Drives casting through the plugin's route and player channels, from startDiscovery and connect
 * through remote playback, checking the maps sent on route_events and player_events. Each test
 * resets CastContext and r74, binds a UDP socket that never answers so DLNA searches find nothing,
 * points discovery at it through system properties, launches the activity and adds two Cast routes
 * and one live-audio route. Events are read by polling: await idles the main looper and sleeps
 * until a matching event is recorded.
 */
package app.mobile.kiwify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.google.android.gms.cast.CastDevice;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.CastContext;
import unnamed.CastOptions;
import unnamed.EventDispatcher;
import unnamed.MediaRoute;
import unnamed.PlayerInstance;
import unnamed.RemoteMediaClient;
import unnamed.r74;

/** Casting from MainActivity's start: the route channel and route_events, with the MediaRouter and Cast stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CastRouteTest extends AppTestBase {
  /**
   * The cast category with a receiver id after the slash; both Cast routes carry it, and the
   * options test expects that id as receiverApplicationId.
   */
  private static final String CAST = "com.google.android.gms.cast.CATEGORY_CAST/CC1AD845";
  private EventDispatcher events;
  private MediaRoute livingRoom;
  private DatagramSocket silentSsdp;
  private MediaServer server;

  @Before
  public void newProcess() {
    // CastContext.instance is static, so without clearing it a context and its options from an
    // earlier test would be reused.
    CastContext.instance = null;
    r74.reset();
  }

  /** MainActivity's engine attaches PlayerPlugin; DLNA discovery searches a silent socket on 127.0.0.1. */
  private void start() throws Exception {
    // Port 0 lets the system choose a free port; the socket is never read, so no search gets a
    // reply.
    silentSsdp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    // Set before launch so they are in place whenever discovery reads them; closeSsdp removes them
    // again.
    System.setProperty("kiwify.ssdp.host", "127.0.0.1");
    System.setProperty("kiwify.ssdp.port", String.valueOf(silentSsdp.getLocalPort()));
    launch(null);
    // Subscribed before any route is added, so every later event lands in events.events.
    events = dart().listen("kiwify_player/route_events", null);
    r74.getInstance(activity);
    // Kept in a field so tests can remove this route or make its device refuse.
    livingRoom = new MediaRoute("route-1", "Living room", new CastDevice("d1", "Living room"), CAST);
    r74.addRoute(livingRoom);
    r74.addRoute(new MediaRoute("route-2", "Bedroom", new CastDevice("d2", "Bedroom"), CAST));
    // A route with no Cast device and a live-audio category; routeNames asserts every listed route
    // is chromecast, so this one must never appear.
    r74.addRoute(new MediaRoute("speaker", "Speaker", null, "android.media.intent.category.LIVE_AUDIO"));
  }

  @After
  public void closeSsdp() {
    // Runs even when a test fails, freeing the port and the media server and removing the
    // properties so they do not reach later tests.
    if (silentSsdp != null) silentSsdp.close();
    if (server != null) server.close();
    System.clearProperty("kiwify.ssdp.host");
    System.clearProperty("kiwify.ssdp.port");
  }

  /**
   * Tries up to 500 rounds of idle plus a 10 ms sleep, about five seconds, since discovery and
   * connection finish on other threads; it returns the earliest recorded match and otherwise fails
   * listing every event.
   */
  private Map<?, ?> await(Predicate<Map<?, ?>> wanted) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      idle();
      for (Object e : events.events) if (wanted.test((Map<?, ?>) e)) return (Map<?, ?>) e;
      Thread.sleep(10);
    }
    throw new AssertionError("no such event in " + events.events);
  }

  private static Predicate<Map<?, ?>> event(String kind, String key, Object value) {
    // value.equals is called on the expected value, so a missing field fails the match instead of
    // throwing.
    return e -> kind.equals(e.get("event")) && value.equals(e.get(key));
  }

  private List<String> routeNames() throws InterruptedException {
    // Waits for the first routes event with a non-empty list, since empty lists can be sent before
    // the Cast routes are seen.
    Map<?, ?> update = await(e -> "routes".equals(e.get("event")) && !((List<?>) e.get("routes")).isEmpty());
    List<String> names = new ArrayList<>();
    for (Object r : (List<?>) update.get("routes")) {
      assertEquals("chromecast", ((Map<?, ?>) r).get("type"));
      names.add((String) ((Map<?, ?>) r).get("name"));
    }
    return names;
  }

  @Test
  public void discoveryListsTheCastDevicesWithTheOptionsTheProviderGives() throws Exception {
    start();
    call("kiwify_player/route", "startDiscovery", null);
    // Names keep the order the routes were added in, and Speaker is left out.
    assertEquals(List.of("Living room", "Bedroom"), routeNames());

    CastOptions options = CastContext.instance.options;
    assertEquals("CC1AD845", options.receiverApplicationId);
    // volumeDelta is narrowed to float and compared with zero tolerance, so it must equal 0.05f
    // exactly.
    assertEquals(0.05f, (float) options.volumeDelta, 0f);
    assertTrue(options.resumeSavedSession && options.enableReconnectionService);
    assertNull(options.mediaOptions.notificationOptions);
  }

  @Test
  public void connectSendsConnectingThenConnectedAndDisconnectEndsTheSession() throws Exception {
    start();
    call("kiwify_player/route", "startDiscovery", null);
    routeNames();
    call("kiwify_player/route", "connect", Map.of("id", "route-1"));
    Map<?, ?> connected = await(event("state", "state", "connected"));
    Map<?, ?> connecting = await(event("state", "state", "connecting"));
    // Both are awaited first and their list positions compared afterwards, so connecting must have
    // been recorded before connected.
    assertTrue(events.events.indexOf(connecting) < events.events.indexOf(connected));
    assertEquals("Living room", connecting.get("deviceName"));
    assertEquals("Living room", connected.get("deviceName"));
    assertEquals("chromecast", connected.get("type"));
    // The status reply agrees with the last state event.
    assertEquals("connected", ((Map<?, ?>) call("kiwify_player/route", "status", null).result).get("state"));

    call("kiwify_player/route", "disconnect", null);
    // No polling here: after call's idle the newest event must already be state none.
    assertEquals("none", ((Map<?, ?>) events.events.get(events.events.size() - 1)).get("state"));
    // sessionManager.c() must be null once the session has ended.
    assertNull(CastContext.instance.sessionManager.c());
  }

  @Test
  public void aConnectedDeviceThatLeavesEndsItsSessionAndLeavesTheList() throws Exception {
    start();
    call("kiwify_player/route", "startDiscovery", null);
    routeNames();
    call("kiwify_player/route", "connect", Map.of("id", "route-1"));
    await(event("state", "state", "connected"));
    // Events from this index on are the ones the removal causes.
    int before = events.events.size();

    r74.removeRoute(livingRoom);
    idle();
    List<Object> after = events.events.subList(before, events.events.size());
    // Removing the connected route must first end the session with state none, then send a routes
    // list holding only Bedroom.
    assertEquals("none", ((Map<?, ?>) after.get(0)).get("state"));
    Map<?, ?> update = (Map<?, ?>) after.get(after.size() - 1);
    assertEquals(1, ((List<?>) update.get("routes")).size());
    assertEquals("Bedroom", ((Map<?, ?>) ((List<?>) update.get("routes")).get(0)).get("name"));
  }

  @Test
  public void whileTheDeviceHasTheItemItsStateReachesDartAndItsEndSendsCompleted() throws Exception {
    start();
    server = new MediaServer();
    // A local server serves /b.mp4 so the local player can reach STATE_READY before casting
    // starts.
    server.files.put("/b.mp4", MediaServer.mp4(60000));
    EventDispatcher player = dart().listen("kiwify_player/player_events", null);
    // Loaded locally at 1000 ms with requestId 8; after connecting, this item is the one played on
    // the device.
    call("kiwify_player/player", "load", PlayerTestBase.args("url", server.url("/b.mp4"), "startPositionMs", 1000L, "requestId", 8L));
    PlayerTestBase.waitFor(() -> plugin().playerHandler.exoPlayer.getPlaybackState() == PlayerInstance.STATE_READY);
    call("kiwify_player/route", "startDiscovery", null);
    routeNames();
    call("kiwify_player/route", "connect", Map.of("id", "route-1"));
    await(event("state", "state", "connected"));
    // Player events after this index are the ones sent while casting.
    int before = player.events.size();

    call("kiwify_player/player", "play", null);
    assertTrue("the local item went on on the device", CastContext.instance.sessionManager.c().remoteMediaClient.isPlaying());
    assertEquals(true, lastState(player).get("isPlaying"));
    // The play event reports 1000, and each idled second adds one event 1000 ms later, so three
    // seconds give four positions: 1000, 2000, 3000 and 4000.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    List<Object> positions = new ArrayList<>();
    for (Object e : player.events.subList(before, player.events.size())) positions.add(((Map<?, ?>) e).get("positionMs"));
    assertEquals(List.of(1000L, 2000L, 3000L, 4000L), positions);
    call("kiwify_player/player", "pause", null);
    assertEquals(false, lastState(player).get("isPlaying"));
    // Pausing keeps the position reached, 4000.
    assertEquals(4000L, lastState(player).get("positionMs"));
    // The int 10000 comes back as a long, and loadId stays 8, the requestId of the first load.
    call("kiwify_player/player", "seekTo", Map.of("positionMs", 10000));
    assertEquals(10000L, lastState(player).get("positionMs"));
    assertEquals(8L, lastState(player).get("loadId"));

    // A second load with requestId 7 while connected must go to the device at 5000 ms, leaving the
    // local player stopped.
    call("kiwify_player/player", "load", PlayerTestBase.args("url", "http://127.0.0.1/a.mp4", "startPositionMs", 5000L, "requestId", 7L));
    call("kiwify_player/player", "play", null);
    RemoteMediaClient device = CastContext.instance.sessionManager.c().remoteMediaClient;
    assertEquals("a load while connected goes to the device", "http://127.0.0.1/a.mp4", device.url);
    assertEquals(5000L, device.position);
    assertFalse(plugin().playerHandler.exoPlayer.isPlaying());
    int beforeEnd = player.events.size();
    device.finish();
    // Ending the device's item must send completed carrying the second load's id, 7.
    assertTrue(player.events.subList(beforeEnd, player.events.size()).contains(Map.of("type", "completed", "loadId", 7L)));
  }

  private static Map<?, ?> lastState(EventDispatcher player) {
    // Every call here is expected to end with a stateChanged event; the helper fails otherwise.
    Map<?, ?> last = (Map<?, ?>) player.events.get(player.events.size() - 1);
    assertEquals("stateChanged", last.get("type"));
    return last;
  }

  @Test
  public void unknownIdsAndRefusingDevicesSendErrors() throws Exception {
    start();
    call("kiwify_player/route", "connect", Map.of("id", "route-1"));
    // connect before startDiscovery must fail with an error event rather than a state change.
    await(event("error", "message", "Casting is still starting"));

    call("kiwify_player/route", "startDiscovery", null);
    routeNames();
    call("kiwify_player/route", "connect", Map.of("id", "nope"));
    // The unknown id comes back in the error's routeId field.
    assertEquals("nope", await(event("error", "message", "No device with id nope")).get("routeId"));

    // The device refuses with code 7, which must come back as error code cast:7 with no session
    // left.
    livingRoom.device.startError = 7;
    call("kiwify_player/route", "connect", Map.of("id", "route-1"));
    assertEquals("Could not connect to Living room", await(event("error", "code", "cast:7")).get("message"));
    assertNull(CastContext.instance.sessionManager.c());
  }

  @Test
  public void routesBeforeTheRouterHasADefaultRouteAreEmpty() throws Exception {
    start();
    // With r74.c().v cleared, startDiscovery must report state none and every routes event must
    // carry an empty list.
    r74.c().v = null;
    call("kiwify_player/route", "startDiscovery", null);
    await(event("state", "state", "none"));
    // Every routes event is checked, not only the last one.
    for (Object e : events.events) {
      if ("routes".equals(((Map<?, ?>) e).get("event"))) assertEquals(Collections.emptyList(), ((Map<?, ?>) e).get("routes"));
    }
  }
}
