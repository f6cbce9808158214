// Stand-in for a parsed view-tree element that holds children.
package unnamed;

public class ContainerElement extends Element {
}
