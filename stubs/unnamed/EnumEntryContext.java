// Stand-in for kotlinx.serialization (renamed): the Json configuration, a role of ChannelTask that no job reaches.
package unnamed;

public class EnumEntryContext {
}
