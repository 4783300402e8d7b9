package abtest.flags

import app.abtest.AbTestGate
import com.renterio.abtest.model.AbTestFlag
import vb.c_2
import firebase.extensions.e_2
import firebase.extensions.j_2
import xc.b_2

class AbTestFlagResolver : AbTestGate {

    /**
     * Active values are checked before defaults. A value matching neither pattern falls through to
     * the next source instead of returning.
     */
    override fun isEnabled(flag: AbTestFlag): Boolean {
        val config: e_2 = j_2.a(c_2.a)
        val key = flag.definition()
        val handler: xc.c_2 = config.g
        val activeCache: b_2 = handler.c
        // The active value wins; listeners are notified only when it is used.
        val activeValue = xc.c_2.c(activeCache, key)
        if (activeValue != null) {
            if (xc.c_2.e.matcher(activeValue).matches()) {
                handler.a(activeCache.c(), key)
                return true
            }
            if (xc.c_2.f.matcher(activeValue).matches()) {
                handler.a(activeCache.c(), key)
                return false
            }
        }
        // Then the default value; a missing or unmatched value is logged and read as false.
        val defaultValue = xc.c_2.c(handler.d, key)
        if (defaultValue != null) {
            if (xc.c_2.e.matcher(defaultValue).matches()) {
                return true
            }
            if (xc.c_2.f.matcher(defaultValue).matches()) {
                return false
            }
        }
        // Reached only when neither source held a value matching either pattern.
        xc.c_2.d(key, "Boolean")
        return false
    }
}
