// Stand-in for a transition's context (renamed): what a bounds provider's animator factories are given.
package unnamed;

public interface TransitionContext {
}
