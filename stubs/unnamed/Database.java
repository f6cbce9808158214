package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class Database {
    public <T> T runTransaction(Object... args) {
        throw new UnsupportedOperationException("stand-in: Database.runTransaction");
    }
}
