// Stand-in for Media3 (renamed): WakeLockManager under its renamed name.
package unnamed;

public class am6 extends WakeLockManager {
}
