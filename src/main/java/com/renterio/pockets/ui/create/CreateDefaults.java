/*
 * Holds one shared instance created when the class loads; the private constructor stops other code
 * from making more.
 */
package com.renterio.pockets.ui.create;

import org.jetbrains.annotations.NotNull;

public final class CreateDefaults {
    @NotNull
    public static final CreateDefaults instance = new CreateDefaults();

    private CreateDefaults() {
    }
}
