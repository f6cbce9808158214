package unnamed;

import java.util.List;

// Stand-in for androidx.work (served only as an AAR): unique work to be enqueued under a name.
public final class UniqueWorkChain {
  public final WorkScheduler scheduler;
  public final String name;
  public final ExistingPolicy policy;
  public final List<BuiltWorkRequest> requests;

  public UniqueWorkChain(WorkScheduler scheduler, String name, ExistingPolicy policy, List<BuiltWorkRequest> requests) {
    this.scheduler = scheduler;
    this.name = name;
    this.policy = policy;
    this.requests = requests;
  }

  public void enqueue() {
    scheduler.enqueueUnique(name, policy, requests);
  }
}
