/*
 * Declares a shared attribute key and an abstract method that returns a ByteBufferPool.
 */
package unnamed;

public abstract class ConfigSelector {
    public static final sp ATTRIBUTE_KEY =
            new sp("internal:io.grpc.config-selector");

    public abstract ByteBufferPool selectConfig();
}
