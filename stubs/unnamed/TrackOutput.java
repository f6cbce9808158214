// Stand-in for Media3's TrackOutput (renamed): receives a track's format, sample bytes and sample metadata.
package unnamed;

public interface TrackOutput {
  void format(MediaFormat format);

  void sampleData(ByteBufferReader data, int length, int part);

  int sampleData(InputReader input, int length, boolean allowEndOfInput);

  void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionInfo encryptionInfo);
}
