package unnamed;

import androidx.work.Data;

// Stand-in for androidx.work (served only as an AAR): the input data size check (not enforced here).
public final class DataChecks {
  private DataChecks() {}

  public static Data validateSize(Data data) {
    return data;
  }
}
