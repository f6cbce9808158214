// Stand-in for Media3: the holder of the Wi-Fi lock manager a release task acts on.
package unnamed;

public class LockTaskHolder {
    public Object target;
}
