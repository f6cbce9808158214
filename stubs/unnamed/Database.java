// Stand-in for outside code named only by unreached roles of RunnableTask2: a plain type whose members throw.
package unnamed;

public class Database {
    public <T> T runTransaction(Object... args) {
        throw new UnsupportedOperationException("stand-in: Database.runTransaction");
    }
}
