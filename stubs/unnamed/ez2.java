// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a period's base URLs.
package unnamed;

public class ez2 {
    public java.util.Map b = new java.util.HashMap();
    public Period a;

    public static class Period {
        public String b;
    }
}
