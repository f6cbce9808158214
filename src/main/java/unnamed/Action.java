/*
 * Value object holding one action id string; equality, hash and text form all derive from that id
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Action {
	public final String actionId;

	public Action(String actionId) {
		// Throws NullPointerException on a null id, so actionId is never null for hashCode.
		actionId.getClass();
		this.actionId = actionId;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Action)) return false;
		Action action = (Action) o;

		if (!Intrinsics.areEqual(this.actionId, action.actionId)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return this.actionId.hashCode();
	}

	@Override
	public final String toString() {
		return StringConcat.concat("Action(id=", this.actionId, ")");
	}
}
