// Stand-in for Media3 (Player.Commands): a set of command numbers.
package unnamed;

import java.util.Set;

public final class PlayerCommands {
    public final Set<Integer> commands;

    public PlayerCommands(Set<Integer> commands) {
        this.commands = commands;
    }
}
