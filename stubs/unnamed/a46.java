// Stand-in for Guava's SettableFuture (renamed).
package unnamed;

public class a46 extends w0 {
}
