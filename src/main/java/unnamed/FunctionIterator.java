/*
 * Adapts a source iterator so that each element it yields is passed through the mapper, one
 * element per transform call.
 */
package unnamed;

import java.util.Iterator;

public final class FunctionIterator extends AbstractIterator {

  public final Mapper mapper;

  public FunctionIterator(Iterator source, Mapper function) {
    super(source);
    this.mapper = function;
  }

  @Override
  public final Object transform(Object element) {
    return mapper.apply(element);
  }
}
