// Stand-in for a JSON-logic IsNull/IsNotNull function (variant 1 and 0).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullCheckFunction implements Function1 {
    public final int variant;
    public final Function1 argument;

    public NullCheckFunction(int variant, Function1 argument) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object value) {
        boolean isNull = argument.invoke(value) == null;
        return variant == 1 ? isNull : !isNull;
    }
}
