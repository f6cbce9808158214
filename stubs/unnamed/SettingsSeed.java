package unnamed;

// Stand-in for androidx.work (served only as an AAR): the default configuration's builder.
public final class SettingsSeed {
  public final int kind;

  public SettingsSeed(int kind) {
    this.kind = kind;
  }
}
