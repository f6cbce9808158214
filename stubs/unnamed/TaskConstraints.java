// Stand-in for a library's task constraints.
package unnamed;

public interface TaskConstraints {}
