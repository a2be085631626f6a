package common.text.helper.helper;

/**
 * String building for the preference keys: a builder seeded with a prefix, and a join of parts.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the parts to [builder] in order and returns the result. */
    public static String join(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
