/*
 * Adds to ViewStateBase fixed minimum and maximum indexes, both -1, and a nullable selected index
 * that starts null.
 */
package app.ui.attrs2;

public final class ExtendedViewState extends ViewStateBase {
    public final int maxIndex;
    public final int minIndex;
    public Integer selectedIndex;

    public ExtendedViewState() {
        super();
        int min = -1;
        this.minIndex = min;
        int max = -1;
        this.maxIndex = max;
    }
}
