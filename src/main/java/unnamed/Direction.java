/*
 * Two direction values, INBOUND and OUTBOUND, with no fields or behaviour.
 */
package unnamed;

public enum Direction {
  INBOUND,
  OUTBOUND,
}
