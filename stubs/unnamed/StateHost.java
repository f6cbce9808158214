// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

import android.os.Bundle;

public class StateHost {
    public SavedStateController savedStateController;
    public Bundle pendingState;
}
