/*
 * Classifies the success screen header into four kinds and resolves each kind to a localized
 * title.
 */
package com.renterio.transfer_impl.ui.success.models

import android.content.Context
import app.resources2.StringResourceIds

enum class HeaderType {
    IN_PROGRESS,
    IN_PROGRESS_WITHDRAWAL,
    COMPLETED,
    GOOGLE_PAY;

    companion object {
        internal fun getTitle(
            type: HeaderType,
            context: Context,
        ): String {
            return when (type) {
                // The three in-progress kinds share one title; only COMPLETED differs.
                IN_PROGRESS, IN_PROGRESS_WITHDRAWAL, GOOGLE_PAY -> context.getString(StringResourceIds.transfers_weAreOnIt)
                COMPLETED -> context.getString(StringResourceIds.transfers_done)
            }
        }
    }
}
