package unnamed;

/** Receives a picture-in-picture action button press (ActivityObserver's callback). */
public interface PipActionCallback {
  Object invoke(Object action);
}
