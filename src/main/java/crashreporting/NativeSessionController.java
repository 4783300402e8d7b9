/*
 * A native session contract: looking up a session by id, checking whether a session exists, an
 * enabled flag, and a deferred open request.
 */
package crashreporting;

import session.OnSuccessHandler;

import androidx.annotation.NonNull;

public interface NativeSessionController {

    @NonNull
    Session sessionFor(@NonNull String sessionId);

    boolean isEnabled();

    void openSessionLater(@NonNull String sessionId, long abtVersion, @NonNull OnSuccessHandler timestamp);

    boolean hasSession(@NonNull String sessionId);
}
