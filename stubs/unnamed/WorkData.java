package unnamed;

import androidx.work.Data;

import java.util.Map;

// Stand-in for androidx.work (served only as an AAR): Data as the download manager builds it.
public class WorkData extends Data {
  public WorkData(Map<String, ?> values) {
    super(values);
  }
}
