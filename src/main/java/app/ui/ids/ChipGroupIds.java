package app.ui.ids;

/**
 * Helper class exposing a view ID.
 */
public final class ChipGroupIds {
    public static int pcg = com.renterio.app.R.id.pcg;

    /**
     * Private so the class is never instantiated; only the static field matters.
     */
    private ChipGroupIds() {
        // Prevent instantiation
    }
}
