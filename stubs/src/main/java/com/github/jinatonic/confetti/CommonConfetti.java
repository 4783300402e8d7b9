// Stand-in for the confetti library's CommonConfetti (an outside SDK not on Maven Central in the
// form the app uses): only the members the app calls. It draws nothing; it hands back a
// ConfettiManager for the container and the emojis, as the success screens expect.
package com.github.jinatonic.confetti;

import android.view.ViewGroup;

public final class CommonConfetti {
    /** How long the success screens wait before the emojis start falling, in ms. */
    public static final long CONFETTI_DELAY = 300L;
    /** How long a stream keeps emitting, in ms. */
    public static final long CONFETTI_STREAM_DURATION = 3000L;

    private CommonConfetti() {
    }

    /** Emojis falling over the whole container, from its top edge. */
    public static ConfettiManager emojiRainingConfetti(ViewGroup container, String[] emojis) {
        return new ConfettiManager(container, emojis);
    }
}
