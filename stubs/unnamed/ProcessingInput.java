// Stand-in for a library's processing input: what a Processor takes.
package unnamed;

public interface ProcessingInput {}
