// Stand-in for an audio recorder plugin's commands.
package unnamed;

public enum Command {
    STOP
}
