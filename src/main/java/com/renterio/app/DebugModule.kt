/*
 * Supplies empty Koin modules and a shake-detector hook that does nothing, so callers can register
 * them with no effect.
 */
package com.renterio.app

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module

fun getDebugModule(): Module {
    return module {

    }
}

fun getBatCave(): Module {
    return module {

    }
}

fun initBatcaveShakeDetector(context: Context) {
    // no-op
}
