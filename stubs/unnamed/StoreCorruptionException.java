// Stand-in for AndroidX DataStore: CorruptionException.
package unnamed;

public class StoreCorruptionException extends Exception {
}
