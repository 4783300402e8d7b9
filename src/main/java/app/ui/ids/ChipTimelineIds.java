package app.ui.ids;

/**
 * Helper class exposing resource IDs for the chip timeline.
 */
public final class ChipTimelineIds {
    public static int view_chip_timeline_success = com.renterio.app.R.layout.view_chip_timeline_success;
    public static int view_plum_chip_timeline = com.renterio.app.R.layout.view_plum_chip_line_timeline;

    /**
     * Never instantiated; callers read the two static layout IDs directly.
     */
    private ChipTimelineIds() {
        // Prevent instantiation
    }
}
