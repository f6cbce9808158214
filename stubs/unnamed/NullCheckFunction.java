// Stand-in for a JSON-logic IsNull/IsNotNull function (variant 1 and 0).
package unnamed;

public final class NullCheckFunction implements UnaryFunction {
    public final int variant;
    public final UnaryFunction argument;

    public NullCheckFunction(int variant, UnaryFunction argument) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object value) {
        boolean isNull = argument.invoke(value) == null;
        return variant == 1 ? isNull : !isNull;
    }
}
