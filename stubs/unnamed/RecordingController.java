// Stand-in for an audio recorder plugin's controller (a role of ChannelTask that no job reaches).
package unnamed;

public class RecordingController {
    public State state = new State();
    public RecordingSession session;

    public <R> R resume(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static <R> R stopSession(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }

    public <R> R setState(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void dispatch(boolean fromUser, Command command) {
        throw new UnsupportedOperationException("stand-in: recorder command");
    }

    public static class State {
        public Object lock;
    }
}
