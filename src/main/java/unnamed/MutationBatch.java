/*
 * Groups the mutations written together in one local batch under an id and a local write time, and
 * replays them onto a document to build its local view. applyToLocalView runs the base mutations
 * before the batch's own mutations, both in list order and both stamped with the same
 * localWriteTime. It threads the returned field mask through every step. Equality and hashing
 * cover all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MutationBatch {
    public final int batchId;
    public final Timestamp localWriteTime;
    public final ArrayList baseMutations;
    public final List mutations;

    public MutationBatch(int batchId, Timestamp localWriteTime, ArrayList baseMutations, List mutations) {
        // A batch with no mutations is rejected, while baseMutations may be empty; a null
        // mutations list throws before the check.
        Preconditions.checkArgument("Cannot create an empty mutation batch", !mutations.isEmpty());
        this.batchId = batchId;
        this.localWriteTime = localWriteTime;
        this.baseMutations = baseMutations;
        this.mutations = mutations;
    }

    /**
     * Only mutations whose key equals the document's key touch it, and each receives the mask
     * returned by the previous matching one; with no match, the input mask comes back unchanged.
     */
    public final FieldMask applyToLocalView(MutableDocument document, FieldMask mutatedFields) {
        int baseIndex = 0;
        int mutationIndex = 0;
        Timestamp writeTime;
        while (true) {
            ArrayList bases = this.baseMutations;
            int size = bases.size();
            // writeTime is assigned before the exit check, so it is set even when there are no
            // base mutations, because the second loop needs it.
            writeTime = this.localWriteTime;
            if (baseIndex >= size) {
                break;
            }
            Mutation mutation = (Mutation) bases.get(baseIndex);
            if (mutation.key.equals(document.key)) {
                mutatedFields = mutation.applyToLocalView(document, mutatedFields, writeTime);
            }
            baseIndex++;
        }
        while (true) {
            List mutations = this.mutations;
            if (mutationIndex < mutations.size()) {
                Mutation mutation = (Mutation) mutations.get(mutationIndex);
                if (mutation.key.equals(document.key)) {
                    mutatedFields = mutation.applyToLocalView(document, mutatedFields, writeTime);
                }
                mutationIndex++;
            } else {
                return mutatedFields;
            }
        }
    }

    /**
     * Keys come from mutations only, not baseMutations, and repeated keys collapse to one entry.
     */
    public final HashSet getKeys() {
        HashSet keys = new HashSet();
        for (Mutation mutation : (List<Mutation>) this.mutations) {
            keys.add(mutation.key);
        }
        return keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class cls = other.getClass();
                // The other object must be exactly this class.
                if (MutationBatch.class == cls) {
                    MutationBatch batch = (MutationBatch) other;
                    if (this.batchId == batch.batchId && this.localWriteTime.equals(batch.localWriteTime) && this.baseMutations.equals(batch.baseMutations) && this.mutations.equals(batch.mutations)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31: for batchId 2 the seed is 62, and each later
        // field's hash is added before multiplying again.
        int seed = this.batchId * 31;
        int step1 = (this.localWriteTime.hashCode() + seed) * 31;
        int step2 = (this.baseMutations.hashCode() + step1) * 31;
        return this.mutations.hashCode() + step2;
    }

    @Override
    public final String toString() {
        return "MutationBatch(batchId=" + this.batchId + ", localWriteTime=" + this.localWriteTime + ", baseMutations=" + this.baseMutations + ", mutations=" + this.mutations + ")";
    }
}
