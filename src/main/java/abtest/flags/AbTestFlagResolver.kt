package abtest.flags

import app.abtest.AbTestGate
import com.renterio.abtest.model.AbTestFlag
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class AbTestFlagResolver : AbTestGate {

    /**
     * Active values are checked before defaults. A value matching neither pattern falls through to
     * the next source instead of returning.
     */
    override fun isEnabled(flag: AbTestFlag): Boolean {
        // Remote Config's getBoolean, inlined by the minifier: the activated value, else the
        // default, else false.
        return FirebaseRemoteConfig.getInstance().getBoolean(flag.definition())
    }
}
