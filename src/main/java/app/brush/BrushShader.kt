/*
 * Builds an Android Shader from a brush sized to a rectangle, then shifts it to the rectangle's
 * top-left corner with one Matrix that every call reuses.
 */
package app.brush

import Fe.a_2
import Ie.b_2
import S0.j_2
import T0.h_2
import T0.t_2
import android.graphics.Matrix
import android.graphics.Shader
import kotlin.math.abs

internal class BrushShader(
    private val brush: t_2,
) : a_2() {

    private val matrix = Matrix()

    override fun b(
        context: b_2,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ): Shader {
        val shaderHolder = h_2()
        brush.a(
            1f,
            j_2.a(abs(left - right), abs(top - bottom)),
            shaderHolder,
        )
        // requireNotNull throws IllegalArgumentException if the brush left shaderHolder.c null.
        return requireNotNull(shaderHolder.c).apply {
            with(matrix) {
                postTranslate(left, top)
                setLocalMatrix(this)
                // Reset is needed because the matrix is shared across calls, and leaving the
                // translation in place would add to the next call's offset.
                reset()
            }
        }
    }
}
