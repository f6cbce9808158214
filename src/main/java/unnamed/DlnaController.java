package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Drives one renderer session (device) for DlnaPlayer: loads the media, sends commands on the
 * worker and polls the renderer's status. State changes happen on the controller's looper, and
 * each load or close bumps instanceId so results of an older session are dropped.
 */
public final class DlnaController {
    public DlnaState state = new DlnaState(DlnaStatus.IDLE, false, 0L, 0L, null);
    public DlnaServer device;
    public DlnaMedia media;
    public Object subscription;
    public Object session;
    public CallableReference sessionListener;
    public CallbackFunction pendingCallback;
    public Function1<Boolean, Object> onSessionEnd;
    public PlaybackStatus lastActiveStatus;
    public boolean prepared;
    public boolean connected;
    public boolean released;
    public boolean polling;
    public boolean hasPlayed;
    public boolean ended;
    public boolean positionSyncPending;
    public boolean absoluteSeek;
    public int instanceId;
    public int pendingCommands;
    public int unreachableCount;
    public int stoppedCount;
    public final Handler handler;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("sample_player-dlna-control", 1));
    /** Both names of this controller's two queues: execute runs on its looper, submit on the worker. */
    public final DlnaController dispatcher = this;
    public final DlnaController worker = this;

    public DlnaController(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void execute(Function0 task) {
        handler.post(task::invoke);
    }

    public void submit(Runnable task) {
        if (!executor.isShutdown()) {
            executor.execute(task);
        }
    }

    /** Loads the media on the device from the state's position; the result arrives as AudioFocusTask kind 3. */
    public void loadMedia() {
        if (device == null || media == null) {
            return;
        }
        closeSession();
        updateState(DlnaState.copy(state, DlnaStatus.BUFFERING, false, 0L, 0L, null, 14));
        pendingCommands++;
        worker.submit(new DeviceTask(this, device, 0));
    }

    /** Ends the current session's polling; its pending results become stale. */
    public void closeSession() {
        instanceId++;
        polling = false;
        connected = false;
        hasPlayed = false;
        ended = false;
        unreachableCount = 0;
        stoppedCount = 0;
        lastActiveStatus = null;
    }

    public void close() {
        closeSession();
    }

    /** Stops the renderer and goes back to IDLE. */
    public void stopPlayback() {
        if (device != null && connected) {
            worker.submit(new DeviceTask(this, device, 1));
        }
        closeSession();
        updateState(DlnaState.copy(state, DlnaStatus.IDLE, false, 0L, 0L, null, 30));
    }

    public void updateState(DlnaState newState) {
        state = newState;
        if (sessionListener != null) {
            sessionListener.invoke();
        }
    }

    public void reportError(DlnaError error) {
        updateState(DlnaState.copy(state, null, false, 0L, 0L, error, 15));
    }

    /** Polls the renderer's status a second from now (AudioFocusTask kinds 1 and 2). */
    public void schedulePoll() {
        DlnaServer server = device;
        int id = instanceId;
        handler.postDelayed(() -> {
            if (polling && id == instanceId && server != null) {
                worker.submit(() -> new AudioFocusTask(server, this, id, 1).invoke());
            }
        }, 1000L);
    }

    public static void runCommand(DlnaController controller, Function1 command) {
        DlnaServer server = controller.device;
        if (server != null) {
            controller.pendingCommands++;
            controller.worker.submit(new CommandTask(controller, command, server, controller.instanceId, new ControllerCallback(controller, 0), new ControllerAction(controller, 7)));
        }
    }
}
