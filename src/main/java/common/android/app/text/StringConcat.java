package common.android.app.text;

/**
 * Joins a message and a value into one string.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
