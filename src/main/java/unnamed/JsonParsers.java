/*
 * Converts parsed JSON nodes into model objects, logging through JsonLog and returning null when
 * the input does not fit. parseContext copies every member of a node into a map, while parseAction
 * reads only the string member "id".
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class JsonParsers {
    public static ContextData parseContext(JsonNode element) {
        try {
            // LinkedHashMap keeps the members in the node's order.
            Map map = new LinkedHashMap();
            Iterator arrayIterator = element.members.entrySet().iterator();
            while (true) {
                EntryIterator iterator = (EntryIterator) arrayIterator;
                if (!iterator.hasNext()) {
                    return new ContextData(map);
                }
                Map.Entry mapEntry = iterator.nextEntry();
                Object finalValue = mapEntry.getKey();
                // A null key throws NullPointerException, which the handler below turns into a
                // logged null.
                finalValue.getClass();
                map.put(finalValue, mapEntry.getValue());
            }
        } catch (IllegalStateException illegalStateException) {
            JsonLog.error("Unable to parse json into type Context", illegalStateException);
            return null;
        } catch (NumberFormatException numberFormatException) {
            JsonLog.error("Unable to parse json into type Context", numberFormatException);
            return null;
        } catch (NullPointerException nullPointerException) {
            JsonLog.error("Unable to parse json into type Context", nullPointerException);
            return null;
        }
    }

    public static Action parseAction(JsonNode element) {
        try {
            String result0 = element.member("id").asString();
            // A null id becomes a NullPointerException and so a logged null, rather than an Action
            // with no id.
            Objects.requireNonNull(result0);
            return new Action(result0);
        } catch (IllegalStateException illegalStateException) {
            JsonLog.error("Unable to parse json into type Action", illegalStateException);
            return null;
        } catch (NumberFormatException numberFormatException) {
            JsonLog.error("Unable to parse json into type Action", numberFormatException);
            return null;
        } catch (NullPointerException nullPointerException) {
            JsonLog.error("Unable to parse json into type Action", nullPointerException);
            return null;
        }
    }
}
