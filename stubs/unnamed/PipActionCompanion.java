// Stand-in for Kotlin's companion object of PipAction: holds nothing the callers use.
package unnamed;

public final class PipActionCompanion {}
