package app.ui.util

import android.content.Context
import app.resources.FontRes

internal class ThemeTextPlugin(val colorResId: Int?, @androidx.annotation.FontRes val fontResId: Int?, val context: Context) : Jt.a_2() {

    /**
     * A null colour or font id leaves that theme field unchanged.
     */
    override fun c(builder: Kt.r_2.a_2) {
        val color = colorResId?.let {
            resolveDataValue(context, it)
        }
        color?.let { builder.q = it }

        val font = fontResId?.let {
            d2.g_2.b(context, FontRes.plum_bold)
        }
        font?.let { builder.r = it }
    }
}
