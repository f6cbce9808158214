/*
 * Request whose pattern defaults to "*" and which passes 3 to AbstractRequest.
 */
package unnamed;

public final class WildcardRequest extends AbstractRequest implements MatchingRequest {
    public String pattern = "*";

    public WildcardRequest() {
        super(3);
    }
}
