/*
 * Unchecked error that carries the failed expression (required non-null), a message returned by
 * getMessage, and a details map. The message is kept in its own field rather than passed to
 * RuntimeException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class EvaluationException extends RuntimeException {

    public final String expression;

    public final String message;

    public final Object details;

    public EvaluationException(String expression, String message, HashMap details) {
        this.expression = (String) Objects.requireNonNull(expression);
        this.message = message;
        this.details = details;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
