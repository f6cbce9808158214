// Stand-in for kotlin-stdlib: Ref.ObjectRef, a holder of a value set later.
package unnamed;

public class ResponseHolder {
    public Object value;
    public Object mirrorRoutes;
    public Object bitmap;
}
