/*
 * Sets up player tests. Before each test it starts a MediaServer holding a 2 s /a.mp4 and a 60 s
 * /b.mp4, launches MainActivity and subscribes to player_events; after each test it closes the
 * server. Helpers build argument maps, poll a condition while idling the main looper, filter the
 * recorded events by their "type" key, and load a server path, waiting until the player is ready.
 */
package app.mobile.kiwify;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import unnamed.EventDispatcher;
import unnamed.PlayerInstance;
import unnamed.Reply;

/** Starts MainActivity with a media server on 127.0.0.1 and listens to the player's events. */
public abstract class PlayerTestBase extends AppTestBase {
  static final String PLAYER = "kiwify_player/player";
  MediaServer server;
  EventDispatcher events;

  @Before
  public void start() throws Exception {
    server = new MediaServer();
    server.files.put("/a.mp4", MediaServer.mp4(2000));
    server.files.put("/b.mp4", MediaServer.mp4(60000));
    launch(null);
    // Subscribes after launch, so the events list holds everything the player sends from this
    // point on.
    events = dart().listen("kiwify_player/player_events", null);
  }

  @After
  public void stop() {
    server.close();
  }

  PlayerInstance player() {
    return plugin().playerHandler.exoPlayer;
  }

  static Map<String, Object> args(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    // Alternate arguments are key and value; an odd count throws, and a repeated key keeps its
    // last value.
    for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
    return map;
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Runs up to 400 rounds of idling the main looper and sleeping 10 ms (about 4 s plus idle
    // time). This lets main-thread callbacks run while server and loader threads make progress;
    // the final assert fails the test if the condition never held.
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      idle();
      Thread.sleep(10);
    }
    assertTrue("condition not reached", condition.getAsBoolean());
  }

  List<Map<?, ?>> sent(String type) {
    List<Map<?, ?>> out = new ArrayList<>();
    // Non-map events are skipped; matching events keep their arrival order.
    for (Object e : events.events) if (e instanceof Map && type.equals(((Map<?, ?>) e).get("type"))) out.add((Map<?, ?>) e);
    return out;
  }

  Map<?, ?> lastState() {
    List<Map<?, ?>> states = sent("stateChanged");
    // Throws if no stateChanged has been sent yet.
    return states.get(states.size() - 1);
  }

  void load(String path, long id, long startMs) throws InterruptedException {
    // Counting first means the wait needs a stateChanged sent after this load, not one left over
    // from an earlier call.
    int before = sent("stateChanged").size();
    Reply reply = call(PLAYER, "load", args("url", server.url(path), "startPositionMs", startMs, "requestId", id));
    assertTrue(reply.answered);
    assertNull(reply.errorCode);
    waitFor(() -> player().getPlaybackState() == PlayerInstance.STATE_READY && sent("stateChanged").size() > before);
  }

}
