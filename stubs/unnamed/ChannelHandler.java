// Stand-in for outside code named only by unreached roles of MultiEventReceiver, RunnableTask2: a plain type whose members throw.
package unnamed;

public class ChannelHandler {
    public <T> T flush(Object... args) {
        throw new UnsupportedOperationException("stand-in: ChannelHandler.flush");
    }
    public <T> T onChange(Object... args) {
        throw new UnsupportedOperationException("stand-in: ChannelHandler.onChange");
    }
    public <T> T onStop(Object... args) {
        throw new UnsupportedOperationException("stand-in: ChannelHandler.onStop");
    }
}
