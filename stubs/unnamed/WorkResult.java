// Stand-in for WorkManager's worker result (renamed): what a worker's start and stop give back.
package unnamed;

public class WorkResult {}
