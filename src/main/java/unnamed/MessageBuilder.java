/*
 * A builder holding a working message copied from a default instance through i(). buildPartial
 * returns the working instance as is when g() is false. Otherwise it first applies the schema's b
 * step and then h(). build also requires MessageLite.f to accept the result, and otherwise throws
 * UninitializedMessageException. clone makes a new builder from the default instance that holds
 * the same built message object, not a copy.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {

    public final MessageLite defaultInstance;

    public MessageLite instance;

    public MessageBuilder(MessageLite defInstance) {
        this.defaultInstance = defInstance;
        if (defInstance.g()) {
            Assertions.l("Default instance must be immutable.");
            throw null;
        }
        this.instance = defInstance.i();
    }

    public final MessageLite buildPartial() {
        // When g() is false nothing is applied, so repeated calls return the same object.
        if (!instance.g()) {
            return instance;
        }

        instance.getClass();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(instance.getClass()).b(instance);

        instance.h();

        return instance;
    }

    public final MessageLite build() {
        MessageLite message = buildPartial();
        message.getClass();
        if (!MessageLite.f(message, true)) {
            throw new UninitializedMessageException();
        }
        return message;
    }

    /**
     * Replaces an immutable instance with a fresh mutable copy of its contents.
     */
    public final void makeMutable() {
        if (!instance.g()) {
            MessageLite msg = this.defaultInstance.i();
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            // The schema's a step takes the current instance's contents into the new copy before
            // it replaces instance.
            registry.schemaFor(msg.getClass()).a(msg, instance);
            instance = msg;
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = (MessageBuilder) defaultInstance.c(MethodToInvoke2.NEW_BUILDER);
        builder.instance = buildPartial();
        return builder;
    }
}
