// Stand-in for kotlinx.coroutines' scheduler handle (renamed): what DefaultSchedulerHolder holds.
package unnamed;

public interface SchedulerHandle {}
