/*
 * Holds a deferred SessionSource provider in a final field that is set once at construction.
 */
package crashreporting;

import deferred.Transform;
import sources.SessionSource;

public final class SessionProviderHolder {
    public final Transform<SessionSource> provider;

    public SessionProviderHolder(Transform<SessionSource> transform) {
        this.provider = transform;
    }
}
