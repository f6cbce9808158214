/*
 * Copy-on-write builder for ProtoMessage values. It starts from a mutable instance derived from an
 * immutable default and merges other messages in through the schema registry. build and clone
 * freeze the current instance. After that, ensureMutable makes the next merge work on a fresh
 * copy, so a built or cloned message is not altered by later edits through this builder.
 */
package unnamed;

public abstract class MessageBuilder2 implements Cloneable {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;
    public MessageBuilder2(ProtoMessage defaultInstance){
        this.defaultInstance = defaultInstance;
        // The default has to stay immutable because copyOnWrite and clone keep deriving new
        // instances from it.
        if(defaultInstance.isMutable()){
            zd.l("Default instance must be immutable.");
            throw null;
        }
        this.instance= defaultInstance.newMutableInstance();
    }
    public static void mergeMessage(ProtoMessage t, ProtoMessage u) {
        SchemaRegistry.INSTANCE.schemaFor(t.getClass()).mergeFrom(t, u);
    }

    public final void mergeFrom2(ProtoMessage other) {
        // A message whose class differs from the default's is reported through zd.l and left
        // unmerged.
        if ( other!=null && !defaultInstance.getClass().isInstance(other)) {
            zd.l("mergeFrom(MessageLite) can only merge messages of the same type.");
            return;
        }
        // A message equal to the default is not merged, which also avoids copying a frozen
        // instance for nothing.
        if(defaultInstance.equals(other)){
            return;
        }
        ensureMutable();
        mergeMessage(instance, other);
    }


    public final ProtoMessage build() {
        ProtoMessage result = instance;
        // Freezing in place means the caller and this builder share the instance until
        // ensureMutable copies it on the next edit.
        if (result.isMutable()) {
            result.makeImmutable();
            result = instance;
        }
        // Initialization is checked after freezing, and a failure throws lb8.
        if (!ProtoMessage.isInitialized(result, true)) {
            throw new lb8();
        }
        return result;
    }

    @Override
    public final Object clone() {
        // Dispatch id 5 on the default yields a new builder, which is then pointed at this
        // builder's frozen instance instead of its own.
        MessageBuilder2 builder = (MessageBuilder2) defaultInstance.dispatch(5);
        ProtoMessage duo = instance;
        if (duo.isMutable()) {
            duo.makeImmutable();
            duo = instance;
        }
        builder.instance = duo;
        return builder;
    }

    /** Replaces the instance with a mutable copy unless it is already mutable. */
    public final void ensureMutable() {
        if (!instance.isMutable()) {
            copyOnWrite();
        }
    }

    public final void copyOnWrite() {
        // The copy starts as a fresh mutable instance of the default's type with the current
        // instance merged in, leaving the old instance unchanged.
        ProtoMessage clone = defaultInstance.newMutableInstance();
        mergeMessage(clone, this.instance);
        this.instance = clone;
    }

}
