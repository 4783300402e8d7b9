/*
 * Stateless color and geometry helpers for drawing code. Channel compositing and alpha replacement
 * work on packed ARGB integers, reading channels with extractChannel. wrapValue runs a
 * Euclid-style remainder loop on floats until the remainder falls below epsilon. rotateRect turns
 * a RectF, in place, into the axis-aligned box around its rotated self, writing through setRect so
 * Double results can be passed.
 */
package app.graphics

import android.graphics.RectF
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin

/**
 * 图形工具类
 */
object GraphicsUtils {

    /**
     * 颜色通道Alpha混合
     * Alpha合成: (src * 255 * srcAlpha + dst * dstAlpha * (255 - srcAlpha)) / (outAlpha * 255)
     * @param srcChannel  颜色通道值: 0-255
     * @param srcAlpha    通道Alpha: 0-255
     * @param dstChannel  颜色通道值: 0-255
     * @param dstAlpha    通道Alpha: 0-255
     * @param outAlpha    结果Alpha: 0-255
     * @return 混合后颜色通道值, outAlpha为0时返回0
     */
    fun compositeChannel(
        srcChannel: Int,
        srcAlpha: Int,
        dstChannel: Int,
        dstAlpha: Int,
        outAlpha: Int,
    ): Int {
        // A fully transparent result has no meaningful color, and returning 0 here also avoids
        // dividing by zero below.
        return if (outAlpha == 0) {
            0
        } else {
            // Worked numbers: src 0 at alpha 0 over dst 100 at alpha 255 with outAlpha 255 gives
            // (0 + 255*25500)/65025 = 100. The largest numerator, about 16.6 million, fits in Int,
            // and the division truncates.
            val channelAlphaValue = srcChannel * 255 * srcAlpha
            val srcColor = 255 - srcAlpha
            val targetColorVal = dstChannel * dstAlpha
            val targetAlpha = outAlpha * 255
            (channelAlphaValue + srcColor * targetColorVal) / targetAlpha
        }
    }


    /**
     * 更改颜色的Alpha通道
     * @param alpha 0-1
     */
    fun withAlpha(alpha: Float, color: Int): Int {
        // Alpha is truncated, so 0.5 becomes 127. The RGB channels are taken from color, and its
        // old alpha byte is dropped.
        return (alpha * 255.0f).toInt() shl 24 or
                ((extractChannel(color, 16) / 255.0f * 255.0f).toInt() shl 16) or
                ((extractChannel(color, 8) / 255.0f * 255.0f).toInt() shl 8) or
                ((extractChannel(color, 0) / 255.0f * 255.0f).toInt())
    }

    /** 提取 ARGB 颜色通道值 (0-255)  */
    fun extractChannel(argb: Int, shift: Int): Int = (argb shr shift) and 0xff


    /**
     * 浮点数辗转相除 (最大公约数)
     * @param x        被除数
     * @param y        除数
     * @param epsilon  |y| 小于该值时结束并返回 x
     */
    fun wrapValue(x: Float, y: Float, epsilon: Float): Float {
        return when {
            // Swapping keeps x as the larger value, so (4, 6) becomes (6, 4).
            x < y -> wrapValue(y, x, epsilon)
            // Trace for (6, 4): the remainder 2 gives (4, 2), then the remainder 0 gives (2, 0),
            // and |0| < epsilon returns 2.
            !(Math.abs(y) < epsilon) -> wrapValue(
                y,
                x - Math.floor((x / y).toDouble()).toFloat() * y,
                epsilon
            )
            else -> x
        }
    }


    /**
     * 旋转矩形: 替换为绕中心旋转 degrees 后的外接矩形
     * @param degrees  旋转角度
     * 180° 的倍数时不变，90° 的倍数时交换宽高
     */
    fun RectF.rotateRect(degrees: Float) {
        if (degrees % 180f != 0f) {
            if (degrees % 90f == 0f) {
                if (this.width() != this.height()) {
                    this.setRect(
                        this.centerX() - this.height() / 2.0f,
                        this.centerY() - this.width() / 2.0f,
                        this.centerX() + this.height() / 2.0f,
                        this.centerY() + this.width() / 2.0f
                    )
                }
            } else {
                // A 4x2 rect at 45° gives both sides 4*0.707 + 2*0.707 ≈ 4.24. The center is read
                // before set, so it stays fixed.
                val abs = (this.width().toDouble() * cos(Math.toRadians(
                    degrees.toDouble()))).absoluteValue + (this.height()
                    .toDouble() * sin(Math.toRadians(degrees.toDouble()))).absoluteValue
                val abs2 = (this.width()
                    .toDouble() * sin(Math.toRadians(degrees.toDouble()))).absoluteValue + (this.height()
                    .toDouble() * cos(Math.toRadians(degrees.toDouble()))).absoluteValue
                this.setRect(
                    this.centerX() - abs / 2.0,
                    this.centerY() - abs2 / 2.0,
                    this.centerX() + abs / 2.0,
                    this.centerY() + abs2 / 2.0
                )
            }
        }
    }

    /** 设置矩形各个点(数字精确型) */
    fun RectF.setRect(left: Number, top: Number, right: Number, bottom: Number) {
        this.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }


    /**
     * 矩形的水平边界: isLeft 为 true 时取左边，否则取右边
     */
    fun RectF.getHorizontalEdge(isLeft: Boolean): Float {
        return if (isLeft) this.left else this.right
    }

    /**
     * 是否等于区间的某个端点
     */
    fun Float.isAtEndpoint(range: ClosedFloatingPointRange<Float>): Boolean {
        return this.equals(range.start) || this.equals(range.endInclusive)
    }
}
