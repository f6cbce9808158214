// Stand-in for protobuf-lite's raw message info (renamed): the default instance, the encoded field
// info and the objects it names.
package unnamed;

public final class MessageInfoData {
  public final Object defaultInstance;
  public final String info;
  public final Object[] objects;

  public MessageInfoData(Object defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
