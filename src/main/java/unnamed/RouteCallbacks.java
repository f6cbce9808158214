package unnamed;

/** The route manager's callbacks, run on the worker pool. */
public final class RouteCallbacks {
  public final WorkerPool pool;

  public RouteCallbacks(WorkerPool pool) {
    this.pool = pool;
  }
}
