/*
 * Abstract base whose subclasses resolve a Matcher2 placeholder against a Request2.
 */
package unnamed;

public abstract class Resolver {

    public abstract ObjectsUtil resolve(Matcher2 placeholder, Request2 requests);
}
