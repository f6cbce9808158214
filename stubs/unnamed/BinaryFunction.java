// Stand-in for Kotlin's Function2 (renamed): a function of two arguments.
package unnamed;

public interface BinaryFunction {
  Object invoke(Object first, Object second);
}
