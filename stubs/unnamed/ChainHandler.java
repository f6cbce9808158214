// Stand-in for an interceptor-chain interface of a library: BaseInterceptor implements it.
package unnamed;

public interface ChainHandler {}
