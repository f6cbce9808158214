// Stand-in for kotlinx.serialization (renamed): SerialDescriptor, a role of ChannelTask that no job reaches.
package unnamed;

public interface EnumDescriptor {
    int getElementsCount();

    Iterable getElementAnnotations(int index);

    Object getKind();

    String getElementName(int index);
}
