// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a font callback.
package unnamed;

public class bl {
    public void f(android.graphics.Typeface typeface) {
        throw new UnsupportedOperationException("stand-in: font callback");
    }
}
