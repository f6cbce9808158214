// Stand-in for the Flutter embedding (renamed): a platform view host, which no job reaches.
package unnamed;

public class zl4 {
}
