// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class GarbageCollectionJob {
    public Object store;
    public Object buffers;
    public Object running;
    public Object scheduled;
    public Object scheduler;
}
