/*
 * Callback interface whose one method, provide, returns a kp2.
 */
package unnamed;

public interface ResultProvider {
    kp2 provide();
}
