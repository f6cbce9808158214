// Stand-in for Kotlin's mutable-collection marker (renamed): AbstractIndexedList names it.
package unnamed;

public interface IndexedCollection {}
