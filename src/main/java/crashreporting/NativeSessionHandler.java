/*
 * A controller that delegates to a native controller held in sessionRef, which starts as null.
 * Until it is set, sessionFor returns NO_OP_SESSION, and isEnabled and hasSession return false.
 * Opening a session is never delegated directly. Instead it is queued as a DeferredSessionTask
 * listener on the deferred provider, and that task's callback calls the ready controller.
 */
package crashreporting;

import app.dispatch.CallbackDispatcher;
import deferred.Transform;
import registry.ListenerRegistry;
import session.OnSuccessHandler;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionHandler implements NativeSessionController {
    public static final NoOpSession NO_OP_SESSION = new NoOpSession();
    public final Transform<NativeSessionController> deferredProvider;
    /**
     * This handler is passed to the listener registered in the constructor. Every read goes
     * through get, so callers see the value last stored.
     */
    public final AtomicReference<NativeSessionController> sessionRef = new AtomicReference<>(null);

    /**
     * The provider must also be a ListenerRegistry, because both the constructor and
     * openSessionLater cast it to one.
     */
    public NativeSessionHandler(Transform<NativeSessionController> deferredProvider) {
        this.deferredProvider = deferredProvider;
        ((ListenerRegistry) deferredProvider).addListener(new CallbackDispatcher(this, 15));
    }

    @Override // crashreporting.NativeSessionController
    @NonNull
    public final Session sessionFor(@NonNull String sessionId) {
        NativeSessionController nativeSessionController = this.sessionRef.get();
        return nativeSessionController == null ? NO_OP_SESSION : nativeSessionController.sessionFor(sessionId);
    }

    @Override // crashreporting.NativeSessionController
    public final boolean isEnabled() {
        NativeSessionController nativeSessionController = this.sessionRef.get();
        return nativeSessionController != null && nativeSessionController.isEnabled();
    }

    @Override // crashreporting.NativeSessionController
    public final void openSessionLater(@NonNull String sessionId, long abtVersion, @NonNull OnSuccessHandler timestamp) {
        CrashlyticsLogger.logger.verbose("Deferring native open session: " + sessionId);
        ((ListenerRegistry) this.deferredProvider).addListener(new DeferredSessionTask(sessionId, abtVersion, timestamp));
    }

    @Override // crashreporting.NativeSessionController
    public final boolean hasSession(@NonNull String sessionId) {
        NativeSessionController nativeSessionController = this.sessionRef.get();
        return nativeSessionController != null && nativeSessionController.hasSession(sessionId);
    }

    // Session returned while no native component is available yet.
    public static final class NoOpSession implements Session {
        private NoOpSession() {
        }
    }
}
