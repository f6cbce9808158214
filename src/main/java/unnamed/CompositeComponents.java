/*
 * Component group that holds the array of component entries it was given, stored by reference.
 */
package unnamed;

public final class CompositeComponents implements ComponentGroup {
    public final ComponentEntry[] components;

    public CompositeComponents(ComponentEntry[] components) {
        this.components = components;
    }
}
