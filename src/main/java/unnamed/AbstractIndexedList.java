/*
 * Adapts a list so that size() and remove(int) cannot be overridden and forward to the abstract
 * count() and removeAt(int) that subclasses supply.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList
		extends AbstractList
		implements List, IndexedCollection {

	public AbstractIndexedList() {
	}

	@Override
	public final int size() {
		return count();
	}

	@Override
	public final Object remove(int index) {
		return removeAt(index);
	}

	public abstract int count();

	public abstract Object removeAt(int index);

	public AbstractIndexedList(int unused) {
	}
}
