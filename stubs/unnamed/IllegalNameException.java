// Stand-in for kotlinx.serialization (renamed): JsonException for a repeated name.
package unnamed;

public class IllegalNameException extends RuntimeException {
    public IllegalNameException(String message) {
        super(message);
    }
}
