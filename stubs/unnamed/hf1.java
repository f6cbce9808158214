// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a DASH chunk-source holder.
package unnamed;

public class hf1 {
    public java.util.HashMap d = new java.util.HashMap();
}
