// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

import android.os.PowerManager;

public class PowerSaveState {
    public PowerManager powerManager;
    public Object powerSaveMode;
}
