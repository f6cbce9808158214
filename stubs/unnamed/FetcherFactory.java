// Stand-in for an image loader's fetcher factory.
package unnamed;

public interface FetcherFactory {}
