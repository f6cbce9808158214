package unnamed;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

// Stand-in for androidx.work's WorkManager (served only as an AAR): runs each request's worker on a
// background thread, replaces unique work by name, cancels by id, reruns on retry (backoff and
// constraints are recorded, not waited for) and reports work info to observers.
public final class WorkScheduler {
  private static volatile WorkScheduler instance;

  public final Context context;
  public final WorkConfiguration configuration;
  private final ExecutorService executor = Executors.newCachedThreadPool();
  private final Map<UUID, WorkInfoLiveData> infos = new ConcurrentHashMap<>();
  private final Map<String, UUID> uniqueNames = new ConcurrentHashMap<>();
  private final Map<UUID, Run> runs = new ConcurrentHashMap<>();

  private WorkScheduler(Context context, WorkConfiguration configuration) {
    this.context = context.getApplicationContext();
    this.configuration = configuration;
  }

  /**
   * Throws until initialize has run; unlike WorkManager, there is no on-demand initialization
   * through an application that provides a Configuration.
   */
  public static WorkScheduler getInstance(Context context) {
    WorkScheduler scheduler = instance;
    if (scheduler == null) {
      throw new IllegalStateException("WorkManager is not initialized properly.");
    }
    return scheduler;
  }

  public static synchronized void initialize(Context context, WorkConfiguration configuration) {
    if (instance != null) throw new IllegalStateException("WorkManager is already initialized");
    instance = new WorkScheduler(context, configuration);
  }

  /**
   * Stops every worker and forgets the instance (a new process, as far as work goes). Returns the
   * workers' results, which are done once the stopped workers have wound down.
   */
  public static synchronized List<Future<?>> reset() {
    WorkScheduler scheduler = instance;
    instance = null;
    List<Future<?>> results = new java.util.ArrayList<>();
    if (scheduler != null) {
      for (Run run : scheduler.runs.values()) {
        run.cancel();
        if (run.result != null) results.add(run.result);
      }
      scheduler.executor.shutdown();
    }
    return results;
  }

  public WorkInfoLiveData getWorkInfoById(UUID id) {
    return infos.computeIfAbsent(id, key -> new WorkInfoLiveData());
  }

  public void cancelWorkById(UUID id) {
    Run run = runs.remove(id);
    if (run != null) run.cancel();
  }

  /**
   * Any policy other than KEEP cancels the old run and starts anew, even where WorkManager would
   * append. Only the last request's id is kept under the name, so a later call checks that run
   * alone, whereas WorkManager tracks every id under a name.
   */
  void enqueueUnique(String name, ExistingPolicy policy, List<BuiltWorkRequest> requests) {
    UUID old = uniqueNames.get(name);
    if (old != null && runs.containsKey(old)) {
      if (policy == ExistingPolicy.KEEP) return;
      cancelWorkById(old);
    }
    for (BuiltWorkRequest request : requests) {
      uniqueNames.put(name, request.getId());
      Run run = new Run(request.spec);
      runs.put(request.getId(), run);
      run.submit(0);
    }
  }

  private final class Run {
    final WorkSpecRecord spec;
    volatile boolean cancelled;
    volatile ListenableWorker worker;
    volatile Future<?> future;
    volatile Future<ListenableWorker.Result> result;

    Run(WorkSpecRecord spec) {
      this.spec = spec;
      getWorkInfoById(spec.id).postValue(new WorkInfo(spec.id, WorkInfo.State.ENQUEUED, 0));
    }

    void submit(int attempt) {
      future = executor.submit(() -> execute(attempt));
    }

    void execute(int attempt) {
      if (cancelled) return;
      WorkInfo.State state;
      try {
        // The worker is built through its (Context, WorkerParameters) constructor, and no
        // configured WorkerFactory is consulted, unlike WorkManager.
        WorkerParameters parameters = new WorkerParameters(spec.id, spec.input, attempt, new ForegroundUpdater());
        worker = (ListenableWorker) spec.workerClass.getConstructor(Context.class, WorkerParameters.class)
            .newInstance(context, parameters);
        if (cancelled) return;
        getWorkInfoById(spec.id).postValue(new WorkInfo(spec.id, WorkInfo.State.RUNNING, attempt));
        this.result = worker.startWork();
        ListenableWorker.Result result = this.result.get();
        if (cancelled) return;
        if (result instanceof ListenableWorker.Result.Retry) {
          getWorkInfoById(spec.id).postValue(new WorkInfo(spec.id, WorkInfo.State.ENQUEUED, attempt + 1));
          submit(attempt + 1);
          return;
        }
        state = result instanceof ListenableWorker.Result.Success ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
      } catch (Throwable t) {
        if (cancelled) return;
        state = WorkInfo.State.FAILED;
      }
      runs.remove(spec.id, this);
      getWorkInfoById(spec.id).postValue(new WorkInfo(spec.id, state, attempt));
    }

    void cancel() {
      cancelled = true;
      ListenableWorker current = worker;
      if (current != null) current.stop();
      getWorkInfoById(spec.id).postValue(new WorkInfo(spec.id, WorkInfo.State.CANCELLED, 0));
    }
  }
}
