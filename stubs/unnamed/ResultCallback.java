// Stand-in for Kotlin's Function1 as the callers name it: a callback given one value.
package unnamed;

public interface ResultCallback {
    Object invoke(Object value);
}
