/*
 * Passes its fa8 instance straight to MessageBuilder2's constructor and adds nothing else.
 */
package unnamed;

public final class MessageWrapper extends MessageBuilder2 {
    public MessageWrapper(fa8 instance) {
        super(instance);
    }
}
