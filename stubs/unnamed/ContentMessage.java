// Stand-in for a Firebase event message with a content field (renamed): the type an encoder is given.
package unnamed;

public interface ContentMessage {
}
