/*
 * Guards provider results: a null argument throws NullPointerException, while a non-null value
 * passes with no effect.
 */
package app.scoped;

public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object nullableValue) {
        if (nullableValue == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
