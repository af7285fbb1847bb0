/*
 * Two null checks: one forwards to the inherited checkNotNullParameter, the other throws
 * NullPointerException with a message naming the expression.
 */
package common;

public final class Checks extends Helpers {
    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
