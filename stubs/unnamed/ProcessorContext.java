// Stand-in for a library's processor context: what a ProcessorFactory takes.
package unnamed;

public interface ProcessorContext {}
