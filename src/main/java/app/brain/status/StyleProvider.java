/*
 * Supplies three colour groups; the getter names differ from the types they return.
 */
package app.brain.status;

import org.jetbrains.annotations.NotNull;

public interface StyleProvider {
    @NotNull
    IconColors getTypography();

    @NotNull
    ProgressColors getShape();

    @NotNull
    TextColors getColors();
}
