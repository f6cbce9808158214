// Stand-in for a library's timeout callback.
package unnamed;

public class TimeoutCallback {
    public static final TimeoutCallback DEFAULT = new TimeoutCallback();
}
