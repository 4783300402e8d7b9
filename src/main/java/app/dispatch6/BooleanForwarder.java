/*
 * Carries one boolean to a listener; kind picks the receiver: kind 0 calls the d_2 listener's e
 * method, kind 1 calls onLoadingChanged, and any other kind calls onPlayingChanged.
 */
package app.dispatch6;

public final class BooleanForwarder
        implements app.dispatch5.ListenerSet.Event,
                app.mediautil.ErrorListenerSet.Listener {
    public final int kind;
    public final boolean enabled;

    public BooleanForwarder(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        // Any kind other than 0 or 1 reaches onPlayingChanged, so an unexpected kind does not fail
        // here.
        switch (this.kind) {
            case 0:
                ((com.fentavio.peltedor.exoplayer2.common.j_2.d_2) obj).e(this.enabled);
                return;
            case 1:
                ((app.player.Player.Listener) obj).onLoadingChanged(this.enabled);
                return;
            default:
                ((app.player.Player.Listener) obj).onPlayingChanged(this.enabled);
                return;
        }
    }
}
