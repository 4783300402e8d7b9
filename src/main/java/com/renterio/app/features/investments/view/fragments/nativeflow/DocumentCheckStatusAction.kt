package com.renterio.app.features.investments.view.fragments.nativeflow

import text.StringFormatter

class DocumentCheckStatusAction(private val fragment: InvestmentsDocumentCheckStatusFragment, private val kind: Int) : (() -> Any?) {
    /**
     * Any kind other than 0 formats args.message; kind 0 returns Unit even without an activity.
     */
    override fun invoke(): Any? = when (kind) {
        // Sends the app's task to the background instead of closing the screen
        0 -> {
            fragment.activity?.moveTaskToBack(true)
            Unit
        }
        else -> StringFormatter.format(fragment.args.message)
    }

}
