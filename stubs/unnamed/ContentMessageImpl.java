// Stand-in for the value class of a Firebase content message (renamed): its content.
package unnamed;

public class ContentMessageImpl implements ContentMessage {
    public String content;
}
