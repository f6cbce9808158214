// Stand-in for a library's logger (renamed): what a metric sample keeps beside its values; errors go to the log.
package unnamed;

public class Logger {
    public static void error(String message, Throwable error) {
        android.util.Log.e("Logger", message, error);
    }
}
