package format;

/**
 * Ends a generated toString: appends the last field's value and the closing text to the builder
 * that holds the rest, and returns the whole text (PartnerState, CurrentDateInt).
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
