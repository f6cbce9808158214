// Stand-in for Media3 (Player.Commands.Builder).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * build can run more than once here; Media3's builder throws on a second build.
 */
public final class PlayerCommandsBuilder {
    public final Flags flags = new Flags();

    /**
     * Each call copies the flags, so later addAll calls don't reach sets already built.
     */
    public PlayerCommands build() {
        return new PlayerCommands(Collections.unmodifiableSet(new LinkedHashSet<>(flags.values)));
    }

    public static final class Flags {
        public final Set<Integer> values = new LinkedHashSet<>();

        public void addAll(int... commands) {
            for (int command : commands) {
                values.add(command);
            }
        }
    }
}
