// Stand-in for an audio recorder plugin's session handler, a role of ChannelTask that no job reaches.
package unnamed;

public class SessionHandler {
    public kg4 channel;
    public PlayerBridge bridge;
    public RecordingController recorder;

    public static void reportError(Object result, Exception error) {
        ((MethodResult) result).error("error", error.getMessage(), null);
    }
}
