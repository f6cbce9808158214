/*
 * Builds a table indexed by FixStatus ordinal that gives the four constants the case numbers 1 to
 * 4 for switch dispatch; any slot left unset stays 0.
 */
package unnamed;

public abstract class FixStatusMap
{
	public static final int[] $SwitchMap$unnamed$FixStatus;

	static
	{
		int[] ordinals = new int[FixStatus.values().length];
		// A constant missing at runtime is simply skipped
		try {
			ordinals[FixStatus.Unknown.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[FixStatus.Fixed.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[FixStatus.NotApplicable.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[FixStatus.NotFixed.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$unnamed$FixStatus = ordinals;
	}
}
