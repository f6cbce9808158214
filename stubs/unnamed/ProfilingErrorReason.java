// Stand-in for Datadog's profiling error reason (renamed): its constants are the library's; none are named here.
package unnamed;

public enum ProfilingErrorReason {}
