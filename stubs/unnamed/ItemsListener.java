// Stand-in for a batch listener.
package unnamed;

public interface ItemsListener extends ItemsCallback {}
