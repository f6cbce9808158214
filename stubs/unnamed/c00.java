// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a tracker event.
package unnamed;

public class c00 {
    public final wl6 tracker;

    public c00(wl6 tracker) {
        this.tracker = tracker;
    }
}
