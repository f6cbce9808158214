package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class CommandPolicy extends SessionCommands {
  public CommandPolicy(Object... args) {}
  public static CommandPolicy TRUSTED_COMMANDS;
  public static CommandGroup TRUSTED_GROUP;
  public static CommandPolicy DEFAULT_COMMANDS;
  public static CommandGroup DEFAULT_GROUP;
}
