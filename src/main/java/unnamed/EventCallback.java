/*
 * Receives controller events with an integer type, and accepts arbitrary event objects through
 * send.
 */
package unnamed;

public interface EventCallback {

    void onEvent(ControllerInfo controllerInfo, int eventType);

    void send(Object event);
}
