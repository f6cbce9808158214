/*
 * Holds one mutable Settings2 reference, which is null until something assigns it.
 */
package unnamed;

public final class ConfigHolder2 {
   public Settings2 configuration;
}
