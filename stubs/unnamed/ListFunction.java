// Stand-in for a JSON-logic list function (roles of BuiltinFunctions the app's jobs don't reach).
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunction implements Function1 {
    public final int variant;
    public final List arguments;

    public ListFunction(int variant, List arguments) {
        this.variant = variant;
        this.arguments = arguments;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("stand-in: list function " + variant);
    }
}
