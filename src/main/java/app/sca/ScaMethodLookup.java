/*
 * Maps a string to a ScaMethod by scanning the entries in order and comparing each name() exactly,
 * case included; null or an unmatched string yields ScaMethod.UNKNOWN.
 */
package app.sca;

import com.renterio.banks.domain.models.ScaMethod;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScaMethodLookup {
    @NotNull
    public static final ScaMethod fromName(String method) {
        Object obj;
        Iterator<ScaMethod> it = ScaMethod.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Intrinsics.areEqual is null-safe, so a null method never matches and the scan runs
            // to the end.
            if (Intrinsics.areEqual(((ScaMethod) obj).name(), method)) {
                break;
            }
        }
        ScaMethod scaMethod = (ScaMethod) obj;
        return scaMethod == null ? ScaMethod.UNKNOWN : scaMethod;
    }
}
