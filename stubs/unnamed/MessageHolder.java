// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

import android.os.Message;

public class MessageHolder {
    public Message message;
    public <T> T recycle(Object... args) {
        throw new UnsupportedOperationException("stand-in: MessageHolder.recycle");
    }
}
