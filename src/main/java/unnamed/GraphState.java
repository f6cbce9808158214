/*
 * Named graph lifecycle states, with shared constants for starting and started; other names can
 * also be constructed.
 */
package unnamed;

public final class GraphState extends NamedState {
    public static final GraphState STARTED = new GraphState("GRAPH_STARTED");
    public static final GraphState STARTING = new GraphState("GRAPH_STARTING");

    public GraphState(final String name) {
        super(name);
    }
}
