// Stand-in for the Flutter engine's Dart executor: the Dart program is not here, so running an
// entrypoint is only recorded.
package unnamed;

import java.util.List;

public class EntrypointRunner {
  public final Object messenger;
  public Entrypoint executed;

  public EntrypointRunner(MessageBus messenger) {
    this.messenger = messenger;
  }

  public void executeEntrypoint(Entrypoint entrypoint, List<String> arguments) {
    if (executed != null) throw new IllegalStateException("entrypoint already running");
    executed = entrypoint;
  }
}
