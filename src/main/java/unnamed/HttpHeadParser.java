package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

/** Parses an HTTP request head; header names are kept in lower case. */
public final class HttpHeadParser {
    private HttpHeadParser() {
    }

    /** The request head, or null when the request line is malformed. */
    public static RequestHead parse(String head) {
        String[] lines = head.split("\r?\n");
        String[] requestLine = lines[0].trim().split(" ");
        if (requestLine.length < 2) {
            return null;
        }
        LinkedHashMap headers = new LinkedHashMap();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
            }
        }
        return new RequestHead(requestLine[0], requestLine[1], headers);
    }
}
