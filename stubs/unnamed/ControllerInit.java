// Stand-in for Media3's controller start-up task: connects and completes the future.
package unnamed;

public class ControllerInit implements Runnable {
  public final SettableResult future;
  public final ControllerImpl controller;

  public ControllerInit(SettableResult future, ControllerImpl controller, int kind) {
    this.future = future;
    this.controller = controller;
  }

  @Override
  public void run() {
    controller.connect();
    future.set(controller);
  }
}
