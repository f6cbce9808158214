// Stand-in for a library (renamed), a role of ChannelTask that no job reaches: a handler holder.
package unnamed;

public class CallbackHost {
    public android.os.Handler handler;
}
