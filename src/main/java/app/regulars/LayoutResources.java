/*
 * Re-exports six R.layout ids for the regulars screens through non-final static fields. Their
 * values are copied from R when this class is first initialized, not inlined into callers at
 * compile time.
 */
package app.regulars;

public final class LayoutResources {
    public static int bottom_sheet_frequency = com.renterio.app.R.layout.bottom_sheet_frequency;
    public static int fragment_edit_regular = com.renterio.app.R.layout.fragment_edit_regular;
    public static int fragment_regular = com.renterio.app.R.layout.fragment_regular;
    public static int fragment_regulars = com.renterio.app.R.layout.fragment_regulars;
    public static int fragment_select_category = com.renterio.app.R.layout.fragment_select_category;
    public static int row_regular_category = com.renterio.app.R.layout.row_regular_category;

    private LayoutResources() {
    }
}
