// Stand-in for a library's timeout task: runs its callback's default (nothing).
package unnamed;

public final class TimeoutTask implements Runnable {
    public final TimeoutCallback callback;

    public TimeoutTask(TimeoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
