/*
 * Holds a receiver and a method name and calls that method by reflection, so a callback can be
 * stored as an object and called later or posted as a Runnable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A bound function reference (Kotlin's compiled form): calls the named method of the receiver
 * with the arguments given to invoke. The signature string and flags are kept as written.
 */
public class FunctionRef extends FunctionHandle implements Runnable {
  public final int arity;
  public final Object receiver;
  public final Class<?> owner;
  public final String name;
  public final String signature;
  public final int kind;

  public FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
    this.arity = arity;
    this.receiver = receiver;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
    this.kind = kind;
  }

  public FunctionRef(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
    this(arity, receiver, owner, name, signature, flags, 0);
  }

  @Override
  public void run() {
    // Passes no arguments, so only a zero-parameter method matches.
    invoke();
  }

  public Object invoke(Object... args) {
    // Matches only on name and argument count among public methods, including inherited ones; with
    // overloads of equal arity, the first one getMethods returns is called.
    for (Method method : owner.getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        try {
          return method.invoke(receiver, args);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
          // Rethrows the target's own RuntimeException or Error; checked causes are wrapped in
          // IllegalStateException.
          Throwable cause = e.getCause();
          if (cause instanceof RuntimeException) throw (RuntimeException) cause;
          if (cause instanceof Error) throw (Error) cause;
          throw new IllegalStateException(cause);
        }
      }
    }
    throw new IllegalStateException("no method " + name + " with " + args.length + " arguments on " + owner.getName());
  }
}
