// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a DASH chunk source.
package unnamed;

public class gf1 {
    public ez2 a;
    public java.util.HashMap b = new java.util.HashMap();
    public Object d;
}
