/*
 * Single-method contract that turns a ConvertInput into an arbitrary Object result.
 */
package unnamed;

public interface ValueConverter {
    Object convert(ConvertInput input);
}
