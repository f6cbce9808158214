/*
 * Two colors, red and black, that a node can carry.
 */
package unnamed;

public enum NodeColor {
    RED,
    BLACK;

    NodeColor() {}
}
