// Stand-in for kotlinx.serialization (renamed): the JsonNames annotation.
package unnamed;

public interface NameAlias {
    String[] names();
}
