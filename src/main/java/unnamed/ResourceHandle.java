/*
 * Combines NativeResource and ValueConverter with AutoCloseable, so a handle can be closed by
 * try-with-resources.
 */
package unnamed;

public interface ResourceHandle extends NativeResource, ValueConverter, AutoCloseable {
}
