// Stand-in for a library's logger interface (renamed): the calls a logger answers.
package unnamed;

public abstract class LogAdapter {
  public abstract void trace(String message, LogArgs args);

  public abstract void debug(String message);

  public abstract void error(String message);

  public abstract void errorWithCause(String message, Exception cause);

  public abstract void info(Object value, String message);

  public abstract boolean isWarnEnabled();

  public abstract void logWithLevel(String message, Integer level, Object value);

  public abstract String getName();
}
