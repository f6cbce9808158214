// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class Mutation {
    public DocumentKeyValue key;
    public FieldMask applyToLocalView(MutableDocument document, FieldMask mutatedFields, Timestamp localWriteTime) {
        throw new UnsupportedOperationException("stand-in: Mutation.applyToLocalView");
    }
}
