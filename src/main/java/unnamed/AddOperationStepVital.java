/*
 * An immutable analytics event that records a single operation action type. It serializes that
 * type into a property bag under a fixed feature tag, and its equality and hash depend on the
 * action type alone.
 */
package unnamed;

public final class AddOperationStepVital extends VitalEvent {
   public final OperationActionType actionType;

   public AddOperationStepVital(OperationActionType actionType) {
      this.actionType = actionType;
   }

   public final PropertyBag toProperties() {
      PropertyBag properties = new PropertyBag();
      properties.addString("feature", "add-operation-step-vital");
      // Stores the action type's getValue() result rather than its name; a null actionType throws
      // here and in hashCode.
      properties.addValue("action_type", this.actionType.getValue());
      return properties;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddOperationStepVital)) {
         return false;
      } else {
         AddOperationStepVital vital = (AddOperationStepVital)other;
         // Uses reference comparison, so equality and hashCode depend on the action type's
         // identity.
         return this.actionType == vital.actionType;
      }
   }

   public final int hashCode() {
      return this.actionType.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("AddOperationStepVital(actionType=");
      builder.append(this.actionType);
      builder.append(')');
      return builder.toString();
   }
}
