package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for androidx.lifecycle's LiveData of one work request's info: observers are told on the
// main thread, each new observer first gets the latest value.
public final class WorkInfoLiveData {
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<WorkInfoObserver> observers = new CopyOnWriteArrayList<>();
  private volatile WorkInfo value;

  public void observeForever(WorkInfoObserver observer) {
    observers.add(observer);
    WorkInfo current = value;
    if (current != null) main.post(() -> observer.onChanged(current));
  }

  public void removeObserver(WorkInfoObserver observer) {
    observers.remove(observer);
  }

  public WorkInfo getValue() {
    return value;
  }

  void postValue(WorkInfo info) {
    value = info;
    main.post(() -> {
      for (WorkInfoObserver observer : observers) observer.onChanged(info);
    });
  }
}
