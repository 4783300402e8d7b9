/*
 * Base view state with a fixed default state of -1 and a mutable version starting at 1.
 */
package app.ui.attrs2;

public class ViewStateBase {
    public final int defaultState;
    public int stateVersion;

    public ViewStateBase() {
        int state = -1;
        this.defaultState = state;
        int version = 1;
        this.stateVersion = version;
    }
}
