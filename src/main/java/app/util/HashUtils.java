package app.util;

/**
 * Returns 0 for no arguments. The order of arguments changes the result, and int overflow wraps
 * silently.
 */
public final class HashUtils {

    /**
     * Combines a variable-length list of arguments using a 31-multiplier rolling hash.
     *
     * @param values Vararg of arguments to combine. Elements may be null.
     * @return An int value combining the effective hashes of the values.
     */
    public static <T> int hashAll(T... values) {
        int hash = 0;
        for (T value : values) {
            // Null counts as 0. With Integer hash codes, hashAll(1, 2) = 31*(31*0+1)+2 = 33.
            hash = 31 * hash + (value != null ? value.hashCode() : 0);
        }
        return hash;
    }
}
