/*
 * Builds an Android Shader for the rectangle bounded by the given edges, using the RenderContext.
 */
package app.shader;

import android.graphics.Shader;

import chart.RenderContext;

import org.jetbrains.annotations.NotNull;

public interface ShaderFactory {
    @NotNull
    Shader createShader(@NotNull RenderContext renderContext, float left, float top, float right, float bottom);
}
