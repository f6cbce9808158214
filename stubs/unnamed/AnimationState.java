// Stand-in for Material's indicator animation state (renamed): the fraction of the current frame.
package unnamed;

public class AnimationState {
    public float fraction;
}
