// Stand-in for WorkManager's task executor.
package unnamed;

public interface TaskExecutorSource {}
