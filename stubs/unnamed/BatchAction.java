// Stand-in for a batch action.
package unnamed;

public interface BatchAction {
  void invoke(ItemDeque items);
}
