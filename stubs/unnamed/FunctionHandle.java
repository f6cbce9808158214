// Stand-in for Kotlin's callable reference base (renamed): a function held by its name and receiver.
package unnamed;

public abstract class FunctionHandle extends kp2 {
}
