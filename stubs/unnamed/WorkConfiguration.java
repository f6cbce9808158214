package unnamed;

// Stand-in for androidx.work (served only as an AAR): the scheduler's configuration.
public final class WorkConfiguration {
  public final SettingsSeed seed;

  public WorkConfiguration(SettingsSeed seed) {
    this.seed = seed;
  }
}
