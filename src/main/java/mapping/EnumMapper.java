/*
 * Maps to an Enum value, given a SuspendCallback continuation.
 */
package mapping;

import async.SuspendCallback;

import org.jetbrains.annotations.NotNull;

public interface EnumMapper {
    Enum mapToEnum(@NotNull SuspendCallback continuation);
}
