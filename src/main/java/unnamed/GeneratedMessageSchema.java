/*
 * Message schema for lite messages whose merge, equality, hash and serialized size work only on
 * each message's unknownFields store. The size is memoized in that store. newInstance derives
 * fresh messages from the default instance it holds.
 */
package unnamed;

public final class GeneratedMessageSchema implements MessageSchemaOps {
    public final UnknownFieldsSchema unknownFieldSchema;
    public final ExtensionFieldSchema extensionSchema;
    /**
     * Prototype used by newInstance; this class never modifies it.
     */
    public final AbstractLiteMessage defaultInstance;

    public GeneratedMessageSchema(
            UnknownFieldsSchema unknownFieldSchema,
            ExtensionFieldSchema extensionSchema,
            AbstractLiteMessage defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // getClass() acts as a null check, so a missing extension schema fails at construction.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        SchemaHelpers.mergeUnknownFields(this.unknownFieldSchema, message, other);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.unknownFieldSchema.getClass();
        UnknownFieldStore unknownFields = ((LiteMessage) message).unknownFields;
        // The mutable flag is only cleared here and never set back.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        this.extensionSchema.getClass();
        EncoderRegistry.failWith(message);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        EncoderRegistry.failWith(message);
        throw null;
    }

    @Override
    public final LiteMessage newInstance() {
        AbstractLiteMessage defaultInstance = this.defaultInstance;
        // A LiteMessage default gives a fresh mutable copy through newMutableInstance. Otherwise
        // the default is asked for a builder through dynamicMethod(NEW_BUILDER), and its
        // buildPartial() result is returned.
        return defaultInstance instanceof LiteMessage
                ? ((LiteMessage) defaultInstance).newMutableInstance()
                : ((LiteMessageBuilder) ((LiteMessage) defaultInstance).dynamicMethod(MethodToInvoke.NEW_BUILDER)).buildPartial();
    }

    @Override
    public final int getSerializedSize(LiteMessage message) {
        // Compute the message size.
        this.unknownFieldSchema.getClass();
        UnknownFieldStore unknownFields = message.unknownFields;
        // -1 marks a size not yet computed; any other value is returned straight from the cache.
        int messageSize = unknownFields.memoizedSerializedSize;
        if (messageSize != -1) {
            return messageSize;
        }
        int messageSize1 = 0;
        for (int i = 0; i < unknownFields.count; i++) {
            // The field number is the tag shifted right by three, which drops the wire-type bits;
            // for example, tag 26 gives field 3.
            int fieldNumber = unknownFields.tags[i] >>> 3;
            ByteStrings value = (ByteStrings) unknownFields.objects[i];
            // Each entry is sized as a message-set item: a start and an end tag for field 1 (hence
            // times two), tag 2 with the varint field number, and tag 3 with the length-prefixed
            // payload. If each tag and small varint takes one byte, a 10-byte payload gives 2 + 1
            // + 1 + 1 + 1 + 10 = 16 bytes.
            messageSize1 +=
                    CodedOutputSizes.tagSize(1) * 2
                            + CodedOutputSizes.tagSize(2)
                            + CodedOutputSizes.varint32Size(fieldNumber)
                            + CodedOutputSizes.tagSize(3)
                            + CodedOutputSizes.varint32Size(value.size())
                            + value.size();
        }
        // Later calls return this stored total without counting again.
        unknownFields.memoizedSerializedSize = messageSize1;
        return messageSize1;
    }

    @Override
    public final void mergeFromInput(Object message, CodedInputReader input, ExtensionLookup extensionRegistry) {
        this.unknownFieldSchema.getClass();
        UnknownFieldsSchema.prepareForMerge(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] data, int position, int limit, PositionTracker positionTracker) {
        LiteMessage generatedMessageLite = (LiteMessage) message;
        // A message still pointing at the shared default store gets its own store before anything
        // could be written into it.
        if (generatedMessageLite.unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
            generatedMessageLite.unknownFields = UnknownFieldStore.newInstance();
        }
        throw ParseFailures.create(message);
    }

    @Override
    public final boolean equalsMessage(LiteMessage message, LiteMessage other) {
        this.unknownFieldSchema.getClass();
        // Equality and hashCodeOf both look only at the unknown-field stores, so equal messages
        // hash alike.
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCodeOf(LiteMessage message) {
        this.unknownFieldSchema.getClass();
        int hashCode = message.unknownFields.hashCode();
        return hashCode;
    }

    @Override
    public final void writeTo(Object message, DownloadPlaybackAdapter writer) {
        this.extensionSchema.getClass();
        EncoderRegistry.failWith(message);
        throw null;
    }

}
