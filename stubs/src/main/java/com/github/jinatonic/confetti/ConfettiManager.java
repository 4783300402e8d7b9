// Stand-in for the confetti library's ConfettiManager (an outside SDK): only the members the app
// calls. It keeps what it was given and whether it is streaming; it animates nothing.
package com.github.jinatonic.confetti;

import android.view.ViewGroup;

public final class ConfettiManager {
    private final ViewGroup container;
    private final String[] emojis;
    private long streamDuration;

    ConfettiManager(ViewGroup container, String[] emojis) {
        this.container = container;
        this.emojis = emojis;
    }

    /** Emits for [duration] ms. */
    public ConfettiManager stream(long duration) {
        this.streamDuration = duration;
        return this;
    }

    /** Stops emitting. */
    public void terminate() {
        this.streamDuration = 0L;
    }
}
