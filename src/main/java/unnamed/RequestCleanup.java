package unnamed;

/** Runs on the preload executor after a warm-up is cancelled: drops what it fetched. */
public final class RequestCleanup implements Runnable {
  public final WarmupJob request;
  public final TextureHandler holder;

  public RequestCleanup(WarmupJob request, TextureHandler holder) {
    this.request = request;
    this.holder = holder;
  }

  @Override
  public void run() {
    request.finished = false;
    request.bytesFetched = 0L;
  }
}
