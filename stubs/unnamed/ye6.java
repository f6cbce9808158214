// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a merged adaptation set.
package unnamed;

public class ye6 {
    public String a;
    public String b;
    public ze6 c;
}
