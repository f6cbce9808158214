// Stand-in for a library's suspended state: what a SuspendContinuation keeps.
package unnamed;

public interface SuspendState {}
