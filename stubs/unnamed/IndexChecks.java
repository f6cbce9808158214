package unnamed;

// Stand-in for Guava's index checks (renamed); also a type that only unreached roles of merged
// first-commit classes name.
public class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return index;
    }
}
