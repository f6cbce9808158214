// Stand-in for a library (renamed), a role of ChannelTask that no job reaches: a posted callback.
package unnamed;

public class ScheduledCallback implements Runnable {
    @Override
    public void run() {
    }
}
