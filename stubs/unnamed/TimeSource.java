// Stand-in for a clock.
package unnamed;

public class TimeSource {
}
