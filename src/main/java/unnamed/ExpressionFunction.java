/*
 * Turns an argument list into an expression node. Each instance fixes a kind and two Expression
 * operands; invoke() checks the list size, casts the elements and builds a unary, binary or
 * list-based function expression, passing the operands along. A size mismatch goes to
 * ArgumentChecks.fail, and the throw null that follows keeps control from reaching any
 * constructor.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds the expression for the function selected by {@code kind} from its argument list.
 */
public final class ExpressionFunction implements Function1 {
    /**
     * Selects the node built by invoke(): 0 to 14 are explicit cases, and any other value,
     * negative ones included, falls to the default.
     */
    public final int kind;
    /**
     * first is always passed before second: right after the function or list for unary and list
     * nodes, and after both functions for binary ones.
     */
    public final Expression first;
    public final Expression second;

    /**
     * The constructor takes the two operands first and the kind last.
     */
    public ExpressionFunction(Expression expression, Expression expression2, int i) {
        this.kind = i;
        this.first = expression;
        this.second = expression2;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The local names run opposite to the fields, expression holding second and expression2
        // holding first, and every constructor call below passes expression2 before expression.
        Expression expression = this.second;
        Expression expression2 = this.first;
        // Kinds 0 to 6 and the default take one Function1, producing UnaryFunctionExpression
        // variants 0 to 6 and 7. Kinds 7 to 11 take two and produce BinaryFunctionExpression
        // variants 0 to 4. Kinds 12 to 14 take two and produce ListFunctionExpression variants 0
        // to 2. For example, kind 9 with [f, g] gives BinaryFunctionExpression(f, g, first,
        // second, 2).
        switch (i) {
            case 0: {
                // An argument that is not a List fails with ClassCastException before the size
                // check runs.
                List list = (List) obj;
                // An empty list and one with two or more elements both fail this check.
                if (list.size() != 1) {
                    ArgumentChecks.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    // throw null raises a NullPointerException if fail returns normally.
                    throw null;
                }
                // A ClassCastException results if the element is not a Function1.
                Function1 function = (Function1) list.get(0);
                return new UnaryFunctionExpression(function, expression2, expression, 0);
            }
            case 1: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentChecks.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                // Kinds 1 to 6 repeat case 0 exactly and differ only in the variant number passed
                // last.
                Function1 function = (Function1) list.get(0);
                return new UnaryFunctionExpression(function, expression2, expression, 1);
            }
            case 2: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentChecks.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                return new UnaryFunctionExpression(function, expression2, expression, 2);
            }
            case 3: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentChecks.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                return new UnaryFunctionExpression(function, expression2, expression, 3);
            }
            case 4: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentChecks.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                return new UnaryFunctionExpression(function, expression2, expression, 4);
            }
            case 5: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentChecks.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                return new UnaryFunctionExpression(function, expression2, expression, 5);
            }
            case 6: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentChecks.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                return new UnaryFunctionExpression(function, expression2, expression, 6);
            }
            case 7: {
                List list = (List) obj;
                // The binary and list kinds need exactly two elements, so one or three elements
                // fail the same way as in the unary cases.
                if (list.size() != 2) {
                    ArgumentChecks.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                // The elements are cast in list order, so list.get(0) becomes the node's first
                // function and list.get(1) its second.
                Function1 function = (Function1) list.get(0);
                Function1 function2 = (Function1) list.get(1);
                return new BinaryFunctionExpression(function, function2, expression2, expression, 0);
            }
            case 8: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentChecks.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                Function1 function2 = (Function1) list.get(1);
                return new BinaryFunctionExpression(function, function2, expression2, expression, 1);
            }
            case 9: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentChecks.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                Function1 function2 = (Function1) list.get(1);
                return new BinaryFunctionExpression(function, function2, expression2, expression, 2);
            }
            case 10: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentChecks.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                Function1 function2 = (Function1) list.get(1);
                return new BinaryFunctionExpression(function, function2, expression2, expression, 3);
            }
            case 11: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentChecks.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                Function1 function2 = (Function1) list.get(1);
                return new BinaryFunctionExpression(function, function2, expression2, expression, 4);
            }
            case 12: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentChecks.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                // Kinds 12 to 14 pass the whole two-element list on without casting its elements,
                // leaving their types to ListFunctionExpression.
                return new ListFunctionExpression(list, expression2, expression, 0);
            }
            case 13: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentChecks.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                return new ListFunctionExpression(list, expression2, expression, 1);
            }
            case 14: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentChecks.fail("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                return new ListFunctionExpression(list, expression2, expression, 2);
            }
            // The default keeps the one-element contract of kinds 0 to 6; for example, kind 15 or
            // kind -1 gives UnaryFunctionExpression variant 7.
            default: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentChecks.fail("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 function = (Function1) list.get(0);
                return new UnaryFunctionExpression(function, expression2, expression, 7);
            }
        }
    }
}
