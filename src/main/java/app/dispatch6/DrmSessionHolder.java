/*
 * Pairs a DRM session with its format in two mutable fields; reset clears both to null together.
 */
package app.dispatch6;

import com.fentavio.peltedor.exoplayer2.core.drm.DrmSession;

public final class DrmSessionHolder {
    public DrmSession drmSession;
    public com.fentavio.peltedor.exoplayer2.common.d_2 format;

    public final void reset() {
        drmSession = null;
        format = null;
    }
}
