// Stand-in for a library's processor settings: what a ProcessorFactory takes.
package unnamed;

public interface ProcessorConfig {}
