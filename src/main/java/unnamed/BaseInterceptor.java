/*
 * Abstract base that adds no members of its own to the chain handler contract.
 */
package unnamed;

public abstract class BaseInterceptor implements ChainHandler {
}
