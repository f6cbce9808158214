// Stand-in for kotlin-stdlib: a function taking a Boolean (Function1).
package unnamed;

public interface BooleanCallback {
    Object invoke(Boolean value);
}
