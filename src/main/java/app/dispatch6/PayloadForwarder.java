/*
 * Delivers one player event to a listener; the constructor sets the route. The one-argument form
 * sets kind 0, which calls the d_2 listener's p method, and the form that also takes an event time
 * sets kind 1, which calls onPlayerEvent on an analytics listener.
 */
package app.dispatch6;

public final class PayloadForwarder
        implements app.dispatch5.ListenerSet.Event {
    public final int kind;
    public final app.events.PlayerEvent payload;

    public PayloadForwarder(app.events.PlayerEvent payload) {
        this.kind = 0;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind is only ever 0 or 1, set by whichever constructor ran.
        switch (kind) {
            case 0:
                ((com.fentavio.peltedor.exoplayer2.common.j_2.d_2) listener).p(payload);
                return;
            default:
                app.playeranalytics.PlayerAnalyticsListener analyticsListener = (app.playeranalytics.PlayerAnalyticsListener) listener;
                app.events.PlayerEvent event = payload;
                analyticsListener.onPlayerEvent(event);
                int eventCode = event.code;
                return;
        }
    }

    public PayloadForwarder(app.playeranalytics.PlayerAnalyticsListener.EventTime eventTime, app.events.PlayerEvent payload) {
        this.kind = 1;
        this.payload = payload;
    }
}
