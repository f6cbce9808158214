/*
 * Turns a player channel's load arguments into a LoadRequest, defaulting startPositionMs to 0,
 * statusCode to null and isLive to false.
 */
package unnamed;

import java.util.Map;

/** Reads a load call's arguments: url and requestId are required, the rest optional. */
public final class LoadRequestParser {
  private LoadRequestParser() {}

  public static LoadRequest parse(Map arguments) {
    String url = (String) arguments.get("url");
    if (url == null) throw new IllegalArgumentException("url is required");
    Object start = arguments.get("startPositionMs");
    Object status = arguments.get("statusCode");
    Object live = arguments.get("isLive");
    Object id = arguments.get("requestId");
    if (id == null) throw new IllegalArgumentException("requestId is required");
    // Numbers go through ArgParser.toNumber before narrowing; an isLive value that is present but
    // not a Boolean fails the cast.
    return new LoadRequest(url, start == null ? 0L : ArgParser.toNumber(start).longValue(), status == null ? null : ArgParser.toNumber(status).intValue(),
        live != null && (Boolean) live, ArgParser.toNumber(id).longValue());
  }
}
