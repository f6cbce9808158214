package app.mobile.kiwify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ByteConsumer;
import unnamed.CacheCleanupTask;
import unnamed.DiscoveryExecutor;
import unnamed.DlnaClient;
import unnamed.DlnaDiscovery;
import unnamed.DlnaDiscoveryFactory;
import unnamed.DlnaRoutes;
import unnamed.EventDispatcher;
import unnamed.MessageChannel;
import unnamed.MethodChannel;
import unnamed.MirrorRouteHolder;
import unnamed.RendererEntry;
import unnamed.RouteChannelHandler;
import unnamed.RouteEvents;
import unnamed.d0;

/** DLNA discovery and connection through the route channel, with a stand-in renderer host on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DlnaRouteTest extends AppTestBase {
  private StandInRenderer renderer;
  private EventDispatcher events;
  private DlnaRoutes routes;

  private void start() throws Exception {
    renderer = new StandInRenderer();
    renderer.add("uuid:tv", "Living room TV", true);
    renderer.add("uuid:box", "Media box", true);
    renderer.add("uuid:speaker", "Speaker", false);
    launch(null);
    Context context = activity.getApplicationContext();
    RouteEvents routeEvents = new RouteEvents();
    routes = (DlnaRoutes) new DlnaDiscoveryFactory(new DlnaClient(context, 25), context, new DiscoveryExecutor(),
        new MirrorRouteHolder(), new MirrorRouteHolder()).invoke(routeEvents);
    new MethodChannel(dart(), "kiwify_player/route").setMethodCallHandler(new RouteChannelHandler(routes, 29));
    new MessageChannel(dart(), "kiwify_player/route_events").setStreamHandler(routeEvents);
    events = dart().listen("kiwify_player/route_events", null);
  }

  @After
  public void stopRenderer() {
    if (routes != null) routes.stopDiscovery();
    if (renderer != null) renderer.close();
  }

  /** The first event from the given index on that is wanted. */
  private Map<?, ?> await(int from, Predicate<Map<?, ?>> wanted) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      idle();
      List<Object> all = events.events;
      for (Object e : all.subList(Math.min(from, all.size()), all.size())) if (wanted.test((Map<?, ?>) e)) return (Map<?, ?>) e;
      Thread.sleep(10);
    }
    throw new AssertionError("no such event in " + events.events);
  }

  private static List<String> names(Map<?, ?> update) {
    List<String> names = new ArrayList<>();
    for (Object r : (List<?>) update.get("routes")) {
      assertEquals("dlna", ((Map<?, ?>) r).get("type"));
      names.add((String) ((Map<?, ?>) r).get("name"));
    }
    return names;
  }

  private Map<?, ?> routesOf(int count) throws InterruptedException {
    return await(events.events.size(), e -> "routes".equals(e.get("event")) && ((List<?>) e.get("routes")).size() == count);
  }

  @Test
  public void discoveryListsTheRenderersWithAnAvTransportAndDropsThoseThatLeaveOrExpire() throws Exception {
    start();
    call("kiwify_player/route", "startDiscovery", null);
    List<String> found = names(await(0, e -> "routes".equals(e.get("event")) && ((List<?>) e.get("routes")).size() == 2));
    assertTrue(found.containsAll(List.of("Living room TV", "Media box")));
    Thread.sleep(300);
    idle();
    for (Object e : events.events) assertFalse(String.valueOf(e), String.valueOf(e).contains("Speaker"));

    renderer.byebye("uuid:box");
    assertEquals(List.of("Living room TV"), names(routesOf(1)));

    ((RendererEntry) routes.manager.cache.entries.get("uuid:tv")).lastSeen -= 91_000L;
    new CacheCleanupTask(routes.manager, 1).run();
    routesOf(0);
  }

  @Test
  public void connectSendsConnectingThenConnectedAndAnUnknownIdOrALostRendererAnError() throws Exception {
    start();
    // The player's handover of the picked renderer (PlayerPlugin wires it): it reports success.
    ByteConsumer handedOver = new ByteConsumer(1, routes, DlnaRoutes.class, "onHandedOver", "onHandedOver(Lapp/mobile/kiwify/player/data/route/dlna/DlnaFailure;)V", 0, 6);
    routes.manager.callback = new d0(null, 0) {
      @Override
      public Object invoke(Object device) {
        return handedOver.invoke(null);
      }
    };
    call("kiwify_player/route", "startDiscovery", null);
    await(0, e -> "routes".equals(e.get("event")) && ((List<?>) e.get("routes")).size() == 2);
    call("kiwify_player/route", "connect", Map.of("id", "uuid:nope"));
    Map<?, ?> error = await(0, e -> "error".equals(e.get("event")));
    assertEquals("dlna:connect", error.get("code"));
    assertEquals("uuid:nope", error.get("routeId"));

    call("kiwify_player/route", "connect", Map.of("id", "uuid:tv"));
    Map<?, ?> connected = await(0, e -> "connected".equals(e.get("state")));
    Map<?, ?> connecting = await(0, e -> "connecting".equals(e.get("state")));
    assertTrue(events.events.indexOf(connecting) < events.events.indexOf(connected));
    assertEquals("Living room TV", connected.get("deviceName"));
    assertEquals("dlna", connected.get("type"));

    new ByteConsumer(1, routes, DlnaRoutes.class, "onLost", "onLost(Z)V", 0, 7).invoke(false);
    assertEquals("uuid:tv", await(0, e -> "dlna:lost".equals(e.get("code"))).get("routeId"));
    assertEquals("none", ((Map<?, ?>) call("kiwify_player/route", "status", null).result).get("state"));
  }

  @Test
  public void stopDiscoveryReleasesTheMulticastLock() throws Exception {
    start();
    DlnaDiscovery discovery = routes.manager;
    call("kiwify_player/route", "startDiscovery", null);
    WifiManager.MulticastLock lock = (WifiManager.MulticastLock) discovery.wifiState.delegate;
    assertTrue(lock.isHeld());
    call("kiwify_player/route", "stopDiscovery", null);
    assertFalse(lock.isHeld());
    assertFalse(discovery.running);
  }
}
