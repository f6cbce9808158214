// Stand-in for Media3 (renamed): a binary-search timestamp seeker.
package unnamed;

public interface g42 {
  b50 c(a42 input, long targetTimestamp);

  void r();
}
