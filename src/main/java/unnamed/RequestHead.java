/*
 * Value type holding a request's method, path and header map. Equality and hashing cover all three
 * fields, and header lookup is case-insensitive only for keys stored in lowercase.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class RequestHead {
    public final LinkedHashMap headers;
    public final String method;
    public final String path;

    public RequestHead(String str, String str2, LinkedHashMap linkedHashMap) {
        this.method = str;
        this.path = str2;
        this.headers = linkedHashMap;
    }

    /**
     * The query is lowercased with the root locale, so "Content-Type" finds a key stored as
     * "content-type" but never one stored with capitals. A missing header returns null.
     */
    public final String getHeader(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return (String) this.headers.get(lowerCase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestHead) {
            RequestHead requestHead = (RequestHead) obj;
            // Two heads are equal only when method, path and headers all match, with header maps
            // compared entry by entry.
            if (this.method.equals(requestHead.method) && this.path.equals(requestHead.path) && this.headers.equals(requestHead.headers)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the method hash, the path and the headers hash, so heads that are equal under
        // equals also hash equally.
        return this.headers.hashCode() + Strings.hashCombine((this.method.hashCode() + 0) * 31, 31, this.path);
    }

    @Override
    public final String toString() {
        StringBuilder w = StringBuilderUtil.startBuilder("RequestHead(method=", this.method, ", path=", this.path, ", headers=");
        w.append(this.headers);
        w.append(")");
        return w.toString();
    }
}
