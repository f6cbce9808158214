// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: the player's listener.
package unnamed;

public class u12 {
    public z12 a;
}
