/*
 * An empty singleton: the private constructor means instance is the only object created.
 */
package app.shader;

import org.jetbrains.annotations.NotNull;

public final class ShaderDefaults {

    @NotNull
    public static final ShaderDefaults instance = new ShaderDefaults();

    private ShaderDefaults() {
    }
}
