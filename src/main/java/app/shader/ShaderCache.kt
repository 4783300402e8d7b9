/*
 * Base for shader factories that reuse one shader while the requested bounds stay the same.
 * Subclasses build shaders in createShader2, which createShader calls only on a cache miss.
 */
package app.shader

import android.graphics.Shader
import chart.DrawScope

// Keeps only the shader for the most recently requested bounds.
abstract class ShaderCache : ShaderFactory {
    private val shaderCache = HashMap<String, Shader>(1)
    final override fun createShader(scope: DrawScope, x0: Float, y0: Float, x1: Float, y1: Float): Shader {
        // Key is the four coordinates joined as text, for example 0.0,0.0,100.0,50.0. scope is not
        // part of it, so a hit returns the shader built with an earlier scope.
        val cacheKey = "$x0,$y0,$x1,$y1"
        return shaderCache[cacheKey] ?: run {
            val shader = createShader2(scope, x0, y0, x1, y1)
            shaderCache.clear()
            shaderCache[cacheKey] = shader
            shader
        }
    }

    abstract fun createShader2(scope: DrawScope, x0: Float, y0: Float, x1: Float, y1: Float): Shader
}
