package app.ui.ids;

/**
 * Helper class exposing styleable IDs for PlumChipLineView.
 */
public final class PlumChipLineViewStyleable {
    public static int[] PlumChipLineView = {2130969843, 2130969844};
    /**
     * Indexes into PlumChipLineView: this one defaults to 0, the next is 1.
     */
    public static int PlumChipLineView_pclv_chip_layout;
    public static int PlumChipLineView_pclv_single_selection = 1;

    private PlumChipLineViewStyleable() {
        // Prevent instantiation
    }
}
