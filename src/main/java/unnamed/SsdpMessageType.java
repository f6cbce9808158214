/*
 * Kinds of SSDP message: search response, alive or byebye notification.
 */
package unnamed;

public enum SsdpMessageType {
    SEARCH_RESPONSE,
    ALIVE,
    BYEBYE
}
