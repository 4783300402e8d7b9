/*
 * Holds the constant NO_CODE, assigned 0 in the static initializer.
 */
package app.socket;

public final class SocketCodes {
    public static final int NO_CODE;

    static {
        NO_CODE = 0;
        new SocketCodes();
    }

    private SocketCodes() {
    }
}
