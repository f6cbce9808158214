// Stand-in for Play services phenotype (renamed), a role of TaskDispatcher that no job reaches: the flag committer.
package unnamed;

public class f86 {
    public final java.util.Set e = new java.util.HashSet();
    public boolean Y;

    public Object W1() {
        throw new UnsupportedOperationException("stand-in: flag commit");
    }

    public void D2(Object flags, boolean a, boolean b) {
        throw new UnsupportedOperationException("stand-in: flag commit");
    }
}
