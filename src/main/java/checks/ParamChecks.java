/*
 * Null checks for parameters and values.
 */
package checks;

public final class ParamChecks {
    private ParamChecks() {
    }

    /**
     * The message names the parameter, so the failure shows which argument was null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * This is the same check without a message, for values that are not named parameters.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
