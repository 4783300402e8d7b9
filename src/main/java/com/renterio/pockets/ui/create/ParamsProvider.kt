/*
 * On each invoke, returns the stored SplitterActionParams formatted by StringFormatter, which lets
 * callers evaluate them lazily as a Function0.
 */
package com.renterio.pockets.ui.create

import app.deeplink.actions.SplitterActionParams
import formatting.StringFormatter

class ParamsProvider(val params: SplitterActionParams, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // 0 serves AccountTypeSelectionListFragment, any other value CreatePocketFragment
        return when (kind) {
            0 -> StringFormatter.format(params)
            else -> StringFormatter.format(params)
        }
    }
}
