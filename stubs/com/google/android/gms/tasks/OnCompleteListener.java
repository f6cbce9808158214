// Stand-in for GMS Tasks: completion listener.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
  void onComplete(Task task);
}
