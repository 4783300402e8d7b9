/*
 * Styleable attribute array with one id, plus its view-state attribute's index.
 */
package app.ui.attrs2;

public final class MaterialButtonAttrs {
    public static int PlumMaterialButton_pmb_view_state = 0;
    public static int[] PlumMaterialButton = {2130969914};

    private MaterialButtonAttrs() {
    }
}
