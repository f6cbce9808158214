// Stand-in for kotlin-stdlib (an abstract collection base): nothing of it is used here.
package unnamed;

public abstract class ListBase {
}
