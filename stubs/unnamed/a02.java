// Stand-in for Guava's ExecutionSequencer (renamed): a task's run state.
package unnamed;

public enum a02 {
  NOT_RUN
}
