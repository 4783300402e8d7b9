/*
 * Enum of three markers; entries is built once from values().
 */
package app.coroutine;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final Fu.a_2 entries = Fu.b_2.a(values());
}
