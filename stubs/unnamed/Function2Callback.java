// Stand-in for outside code named only by unreached roles of the merged classes: a two-argument Kotlin function.
package unnamed;

public interface Function2Callback {
    Object invoke(Object a, Object b);
}
