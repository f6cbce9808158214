package unnamed;

import android.os.Bundle;

import android.content.Intent;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TabIntent {
  public Intent intent;
  public Bundle startBundle;
}
