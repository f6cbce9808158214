/*
 * Tests discovery, connect, disconnect and status on the route channel against a StandInRenderer
 * that announces three devices, two of them flagged true. Each test launches the app and
 * subscribes to route events. The await helper scans events from a given start index while running
 * the looper, so a check can ignore events an earlier check already used. The discovery manager is
 * reached through the PlayerPlugin in the engine's plugin list, which lets the tests age its cache
 * and inspect its multicast lock.
 */
package app.mobile.kiwify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.wifi.WifiManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.CacheCleanupTask;
import unnamed.CastContext;
import unnamed.DlnaDiscovery;
import unnamed.EventDispatcher;
import unnamed.PlayerPlugin;
import unnamed.RendererEntry;
import unnamed.r74;

/** DLNA discovery and connection from MainActivity's start, through the route channel, with a stand-in renderer on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DlnaRouteTest extends AppTestBase {
  static final String ROUTE = "kiwify_player/route";
  private StandInRenderer renderer;
  private EventDispatcher events;

  @Before
  public void start() throws Exception {
    CastContext.instance = null;
    r74.reset();
    renderer = new StandInRenderer();
    renderer.add("uuid:tv", "Living room TV", true);
    renderer.add("uuid:box", "Media box", true);
    // Speaker is added with false, and the first test asserts its name never appears in any event.
    renderer.add("uuid:speaker", "Speaker", false);
    launch(null);
    events = dart().listen("kiwify_player/route_events", null);
  }

  @After
  public void stopRenderer() {
    renderer.close();
  }

  private DlnaDiscovery discovery() {
    // Scans the engine's plugins for the PlayerPlugin and fails the test if none is registered.
    for (Object p : engine().plugins) if (p instanceof PlayerPlugin) return ((PlayerPlugin) p).dlnaRoutes.manager;
    throw new AssertionError("PlayerPlugin not registered");
  }

  /** The first event from the given index on that is wanted. */
  private Map<?, ?> await(int from, Predicate<Map<?, ?>> wanted) throws InterruptedException {
    // Runs up to 500 rounds of idle and a 10 ms sleep. Math.min keeps the start index valid when
    // fewer events exist than from: for example, from 5 with 3 events scans nothing yet.
    for (int i = 0; i < 500; i++) {
      idle();
      List<Object> all = events.events;
      for (Object e : all.subList(Math.min(from, all.size()), all.size())) if (wanted.test((Map<?, ?>) e)) return (Map<?, ?>) e;
      Thread.sleep(10);
    }
    throw new AssertionError("no such event in " + events.events);
  }

  private List<String> routes(int from, int count) throws InterruptedException {
    // Waits for a routes event listing exactly count routes. It checks that each route has type
    // dlna and returns the names in the order the event lists them.
    Map<?, ?> update = await(from, e -> "routes".equals(e.get("event")) && ((List<?>) e.get("routes")).size() == count);
    List<String> names = new ArrayList<>();
    for (Object r : (List<?>) update.get("routes")) {
      assertEquals("dlna", ((Map<?, ?>) r).get("type"));
      names.add((String) ((Map<?, ?>) r).get("name"));
    }
    return names;
  }

  @Test
  public void discoveryListsTheRenderersWithAnAvTransportAndDropsThoseThatLeaveOrExpire() throws Exception {
    call(ROUTE, "startDiscovery", null);
    // containsAll is used so the order in which the two renderers are listed does not matter.
    assertTrue(routes(0, 2).containsAll(List.of("Living room TV", "Media box")));
    // Waiting 300 ms of real time and idling lets a late announcement arrive before every event is
    // checked for the Speaker name.
    Thread.sleep(300);
    idle();
    for (Object e : events.events) assertFalse(String.valueOf(e), String.valueOf(e).contains("Speaker"));

    // After byebye for uuid:box, a routes event with only the TV is expected among events that
    // arrive from this point on.
    renderer.byebye("uuid:box");
    assertEquals(List.of("Living room TV"), routes(events.events.size(), 1));

    ((RendererEntry) discovery().cache.entries.get("uuid:tv")).lastSeen -= 91_000L;
    // With uuid:tv's lastSeen moved 91 s into the past just above, one run of the cleanup task
    // must produce a routes event with no routes.
    new CacheCleanupTask(discovery(), 1).run();
    routes(events.events.size(), 0);
  }

  @Test
  public void connectSendsConnectingThenConnectedAndAnUnknownIdTheConnectError() throws Exception {
    call(ROUTE, "startDiscovery", null);
    routes(0, 2);
    // An id discovery never reported gives an error event with code dlna:connect that carries the
    // requested routeId.
    call(ROUTE, "connect", Map.of("id", "uuid:nope"));
    Map<?, ?> error = await(0, e -> "error".equals(e.get("event")) && "dlna:connect".equals(e.get("code")));
    assertEquals("uuid:nope", error.get("routeId"));

    call(ROUTE, "connect", Map.of("id", "uuid:tv"));
    // Both states are looked up from index 0, and their positions in the event list prove that
    // connecting came before connected.
    Map<?, ?> connected = await(0, e -> "connected".equals(e.get("state")));
    Map<?, ?> connecting = await(0, e -> "connecting".equals(e.get("state")));
    assertTrue(events.events.indexOf(connecting) < events.events.indexOf(connected));
    assertEquals("Living room TV", connected.get("deviceName"));
    assertEquals("dlna", connected.get("type"));
    // status reflects the connection immediately after the events, and after disconnect it reads
    // none with no waiting.
    assertEquals("connected", ((Map<?, ?>) call(ROUTE, "status", null).result).get("state"));

    call(ROUTE, "disconnect", null);
    assertEquals("none", ((Map<?, ?>) call(ROUTE, "status", null).result).get("state"));
  }

  @Test
  public void stopDiscoveryReleasesTheMulticastLock() throws Exception {
    call(ROUTE, "startDiscovery", null);
    // The lock is held while discovery runs. stopDiscovery must release it and clear the running
    // flag.
    WifiManager.MulticastLock lock = (WifiManager.MulticastLock) discovery().wifiState.delegate;
    assertTrue(lock.isHeld());
    call(ROUTE, "stopDiscovery", null);
    assertFalse(lock.isHeld());
    assertFalse(discovery().running);
  }
}
