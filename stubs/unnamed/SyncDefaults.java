// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class SyncDefaults {
    public static long REQUEST_TIMEOUT;
    public static long MINIMUM_WAIT;
}
