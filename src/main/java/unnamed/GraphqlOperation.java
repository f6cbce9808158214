/*
 * Value holder describing one GraphQL operation: its type, name, payload, variables, error count
 * and error list. It provides field-by-field equality, hashing and a readable string form. Every
 * field may be null, and all three methods handle nulls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GraphqlOperation {
    public final OperationType operationType;
    public final String operationName;
    public final String payload;
    public final String variables;
    public final Long errorCount;
    public final List errors;

    /**
     * The error list is stored by reference, not copied, so later changes to the passed list show
     * through this object.
     */
    public GraphqlOperation(OperationType operationType, String operationName, String payload, String variables, Long errorCount, ArrayList errors) {
        this.operationType = operationType;
        this.operationName = operationName;
        this.payload = payload;
        this.variables = variables;
        this.errorCount = errorCount;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphqlOperation)) {
            return false;
        }
        GraphqlOperation graphqlOperation = (GraphqlOperation) other;
        // operationType is compared with ==; the other fields use the null-safe
        // Intrinsics.areEqual, so two nulls in the same field count as equal.
        return this.operationType == graphqlOperation.operationType && Intrinsics.areEqual(this.operationName, graphqlOperation.operationName) && Intrinsics.areEqual(this.payload, graphqlOperation.payload) && Intrinsics.areEqual(this.variables, graphqlOperation.variables) && Intrinsics.areEqual(this.errorCount, graphqlOperation.errorCount) && Intrinsics.areEqual(this.errors, graphqlOperation.errors);
    }

    @Override
    public final int hashCode() {
        OperationType type = this.operationType;
        // Each step adds a field's hash (0 for null) to the running total and multiplies by 31;
        // with every field null, every step stays 0 and the result is 0.
        int hash = (type == null ? 0 : type.hashCode()) * 31;
        String name = this.operationName;
        int hash2 = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String body = this.payload;
        int hash3 = (hash2 + (body == null ? 0 : body.hashCode())) * 31;
        String vars = this.variables;
        int hash4 = (hash3 + (vars == null ? 0 : vars.hashCode())) * 31;
        Long count = this.errorCount;
        int hash5 = (hash4 + (count == null ? 0 : count.hashCode())) * 31;
        List list = this.errors;
        return hash5 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Graphql(operationType=");
        sb.append(this.operationType);
        sb.append(", operationName=");
        sb.append(this.operationName);
        sb.append(", payload=");
        // The payload, the variables label, the variables and the errorCount label are handed over
        // in this order, and the errorCount value appended next must follow its label.
        Strings.appendParts(sb, this.payload, ", variables=", this.variables, ", errorCount=");
        sb.append(this.errorCount);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(")");
        return sb.toString();
    }
}
