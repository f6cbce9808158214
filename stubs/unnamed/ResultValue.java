// Stand-in for a library's result value: ResultCallback2 receives it.
package unnamed;

public interface ResultValue {}
