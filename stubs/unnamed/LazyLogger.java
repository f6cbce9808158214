// Stand-in for Guava's LazyLogger (renamed): the java.util.logging logger of a class, made on first use.
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
  private final String name;
  private volatile Logger logger;

  public LazyLogger(Class<?> owner) {
    this.name = owner.getName();
  }

  public Logger get() {
    Logger l = logger;
    if (l == null) logger = l = Logger.getLogger(name);
    return l;
  }
}
