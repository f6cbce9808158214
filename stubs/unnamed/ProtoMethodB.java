// Stand-in for protobuf-lite's MethodToInvoke (renamed): the operations a generated message dispatches.
package unnamed;

public enum ProtoMethodB {
  NEW_MUTABLE_INSTANCE,
  NEW_BUILDER,
  BUILD_MESSAGE_INFO,
  GET_DEFAULT_INSTANCE,
  GET_PARSER,
  GET_MEMOIZED_IS_INITIALIZED,
  SET_MEMOIZED_IS_INITIALIZED
}
