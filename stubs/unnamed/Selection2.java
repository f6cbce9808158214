// Stand-in for a query library's selection, a role of ChannelTask that no job reaches.
package unnamed;

public class Selection2 {
    public Object source;
}
