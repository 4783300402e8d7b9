/*
 * Builds, once at class load, an array indexed by DirectionRaw ordinal that gives UP the label 1
 * and DOWN the label 2; every other constant keeps 0.
 */
package app.brinolin;

import com.renterio.user_overview_impl.data.remote.raw.DirectionRaw;

// Maps DirectionRaw ordinals to the case labels used by switch statements.
public final class DirectionRawSwitchMap {
    public static final int[] $SwitchMap$com$plum$user_overview_impl$data$remote$raw$DirectionRaw;

    static {
        int[] ordinals = new int[DirectionRaw.values().length];
        try {
            ordinals[DirectionRaw.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DirectionRaw.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$plum$user_overview_impl$data$remote$raw$DirectionRaw = ordinals;
    }
}
