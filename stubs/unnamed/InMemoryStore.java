package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class InMemoryStore {
  public TargetCacheRef targetCache;
  public MutationQueuesRef mutationQueues;
  public static DocumentRemover remoteDocuments;
}
