package app.regulars;

/**
 * Layout ids for the regulars screens; the same non-final, match-by-name rules as IdResources
 * apply.
 */
public final class LayoutResources {
    public static int bottom_sheet_frequency = 2131558433;
    public static int fragment_edit_regular = 2131558537;
    public static int fragment_regular = 2131558634;
    public static int fragment_regulars = 2131558635;
    public static int fragment_select_category = 2131558646;
    public static int row_regular_category = 2131559005;

    private LayoutResources() {
    }
}
