package app.ui.ids;

/**
 * Helper class exposing resource IDs for the chip timeline.
 */
public final class ChipTimelineIds {
    public static int view_chip_timeline_success = 2131559059;
    public static int view_plum_chip_timeline = 2131559077;

    /**
     * Never instantiated; callers read the two static layout IDs directly.
     */
    private ChipTimelineIds() {
        // Prevent instantiation
    }
}
