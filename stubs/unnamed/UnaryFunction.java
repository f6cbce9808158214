// Stand-in for kotlin-stdlib: a function of one argument (Function1).
package unnamed;

public interface UnaryFunction {
    Object invoke(Object value);
}
