// Stand-in for Guava (renamed): an asynchronous callable, which no job reaches.
package unnamed;

public interface bo {
}
