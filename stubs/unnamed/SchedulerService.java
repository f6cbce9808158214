package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class SchedulerService {
  public SchedulerService(Object... args) {}
}
