/*
 * Relays session outcomes to the owning player: onReady sets its rendererReady flag, and onFailed
 * posts message 2 to its handler.
 */
package app.dispatch6;

public final class SessionCallback
        implements BriteRenExplainerSession.Listener {
    public final PlayerInternal owner;

    public SessionCallback(PlayerInternal owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.rendererReady = true;
    }

    @Override
    public final void onFailed() {
        owner.handler.sendEmptyMessage(2);
    }
}
