/*
 * Enumerates three point encoding formats, with ordinals following declaration order.
 */
package unnamed;

public enum PointFormat {

   UNCOMPRESSED,
   COMPRESSED,
   DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
}
