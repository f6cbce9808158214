/*
 * Concrete builder that passes its default instance straight to MessageBuilder2.
 */
package unnamed;

public  final class ConcreteMessageBuilder extends MessageBuilder2 {


    public ConcreteMessageBuilder(ProtoMessage defaultInstance){
        super(defaultInstance);
    }




}
