// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class SchedulerTaskType {
    public static SchedulerTaskType INDEX_BACKFILL;
    public static SchedulerTaskType GARBAGE_COLLECTION;
}
