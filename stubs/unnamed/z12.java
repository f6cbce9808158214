// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: the player.
package unnamed;

public class z12 {
    public Object I1;
    public Object q1;
    public Object f1;
    public Listeners L0;
    public ed1 R0;

    public static class Listeners {
        public void g(int event, Object action) {
            throw new UnsupportedOperationException("stand-in: player listeners");
        }
    }
}
