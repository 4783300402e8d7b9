/*
 * Passes a stored index and boolean to a d_2 listener's N method when run as a listener-set event;
 * both values are fixed at construction.
 */
package app.dispatch6;

public final class IntBoolForwarder
        implements app.dispatch5.ListenerSet.Event {
    public final int index;
    public final boolean enabled;

    public IntBoolForwarder(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        ((com.fentavio.peltedor.exoplayer2.common.j_2.d_2) listener).N(index, enabled);
    }
}
