// Stand-in for outside code named only by unreached roles of the merged classes: a Media3 player state.
package unnamed;

public class PlayerStateSnapshot {
    public PositionInfo position;

    public PlayerStateSnapshot withPosition(Object position) {
        throw new UnsupportedOperationException("stand-in");
    }
}
