/*
 * Lazy sequence with three shapes, each picked by its constructor: a character sequence with a
 * two-argument function, a file with a traversal setting, or another sequence with a function.
 * Each call to iterator builds a new iterator for the stored kind, so the same sequence can be
 * walked more than once.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class LazyIterable implements Sequence {
    public final int kind;
    public final Object source;
    public final Object transform;

    public LazyIterable(CharSequence charSequence, Function2 function2) {
        this.kind = 0;
        // getClass forces a null check, so a null source throws before anything is stored.
        charSequence.getClass();
        this.source = charSequence;
        this.transform = function2;
    }

    public LazyIterable(File file, FileTraversal fileTraversal) {
        this.kind = 1;
        file.getClass();
        this.source = file;
        this.transform = fileTraversal;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SplitIterator(this);
            case 1:
                return new FileTreeIterator(this);
            // Kind 2, set by the sequence-and-function constructor, lands here.
            default:
                return new MapIterator(this);
        }
    }

    public LazyIterable(Sequence sequence, FunctionBase functionBase) {
        this.kind = 2;
        this.source = sequence;
        this.transform = functionBase;
    }
}
