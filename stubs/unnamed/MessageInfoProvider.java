// Stand-in for protobuf's MessageInfoFactory.
package unnamed;

public interface MessageInfoProvider {
  boolean isSupported(Class messageType);

  MessageSchemaInfo messageInfoFor(Class messageType);
}
