package app.graphics

import android.graphics.Paint

/**
 * Paint 工具
 */
object PaintUtils {
/** --------  初始化  -------- */
    val fontMetrics = Paint.FontMetrics()



/** ------------- 带透明度处理 ------------- */
    /**
     * 作用域内使用指定透明度，执行后恢复原透明度
     * @param alpha  0-1，与原透明度相乘
     * @param block 由[android.graphics.Paint]调用
     */
    inline fun Paint.withAlpha(alpha: Float, block: Paint.() -> Unit) {
        // 备份原有的透明度数值
        val originalAlpha = this.alpha
        // 按比例缩放透明度后生成新颜色值
        this.color = GraphicsUtils.withAlpha(originalAlpha * alpha / 255f, this.color)
        this.block()
        // The RGB is unchanged, so resetting alpha alone restores the original colour, unless
        // block changed the colour.
        this.alpha = originalAlpha
    }
}
