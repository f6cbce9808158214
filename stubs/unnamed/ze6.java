// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: adaptation-set availability.
package unnamed;

public class ze6 {
    public v53 c;
}
