/*
 * Holds one shared log tag, built once at class load by LogTags.prefixed.
 */
package unnamed;

public abstract class BroadcastConstraintTags
{
    public static final String TAG;
    
    static {
        TAG = LogTags.prefixed("BrdcstRcvrCnstrntTrckr");
    }
}
