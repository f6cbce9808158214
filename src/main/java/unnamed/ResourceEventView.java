/*
 * Value holder for a resource event's id, referrer, url and name, with equals and hashCode over
 * the same four fields so that equal objects hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceEventView {
    public final @NonNull String id;
    /**
     * Only id is final; changing referrer, url or name after the object is used as a hash key
     * changes its hashCode.
     */
    public @Nullable String referrer, url, name;

    public ResourceEventView(@NonNull String id, @Nullable String referrer, @NonNull String url, @Nullable String name) {
        this.id = id;
        this.referrer = referrer;
        this.url = url;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Intrinsics.areEqual compares the nullable fields, so two null referrers or two null
        // names count as equal.
        if (!(obj instanceof ResourceEventView
                && id.equals(((ResourceEventView) obj).id)
                && Intrinsics.areEqual(referrer, ((ResourceEventView) obj).referrer)
                && Intrinsics.areEqual(url, ((ResourceEventView) obj).url)
                && Intrinsics.areEqual(name, ((ResourceEventView) obj).name))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + (referrer == null ? 0 : referrer.hashCode());
        // url is hashed directly, unlike referrer and name, so it must be non-null whenever
        // hashCode runs.
        result = 31 * result + url.hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        return result;
    }

    @Override
    public final @NonNull String toString() {
        return Strings.concatAll(StringBuilderUtil.join("ResourceEventView(id=", id, ", referrer=", referrer, ", url="), url, ", name=", name, ")");
    }
}
