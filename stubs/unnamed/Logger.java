// Stand-in for a library's logger (renamed): what a metric sample keeps beside its values.
package unnamed;

public class Logger {
}
