// Stand-in for a library's metric context (renamed; not android.content.Context, which callers import).
package unnamed;

public class Context {
}
