// Stand-in for a library's decoder context (renamed): what a bitmap decoder is made with.
package unnamed;

public class DecoderContext {}
