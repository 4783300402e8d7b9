package com.renterio.ui.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A helper method that provides a horizontal layout manager which sizes every item in the [RecyclerView]
 * to the given fraction of the screen width, minus the item's horizontal margins and the scaled
 * horizontal padding of the layout manager.
 */

fun getHorizontalLayoutManager(context: Context, widthPercentage: Float = 1f) =
        object : LinearLayoutManager(context) {
            // This runs whenever a child's params are checked, so the width written here replaces
            // whatever width the item layout declared.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                lp?.apply {
                    val w = widthPercentage
                    val m = leftMargin + rightMargin
                    // Only the padding is scaled by the fraction. Margins are subtracted in full.
                    val p = ((paddingStart + paddingEnd) * w).toInt()
                    val dw = context.resources.displayMetrics.widthPixels
                    // Example: 1080px screen, fraction 0.8, margins 16+16, padding 24+24 gives 864
                    // - 32 - 38 = 794px. Each product is truncated by toInt.
                    width = (dw * w).toInt() - m - p
                }
                // A null lp is passed through to super unchanged.
                return super.checkLayoutParams(lp)
            }
        }.apply { orientation = LinearLayoutManager.HORIZONTAL }

/**
 * Vertical layout manager variation. Sizes every item to the given fraction of the screen height.
 */

fun getVerticalLayoutManager(context: Context, heightPercentage: Float = 1f) =
        object : LinearLayoutManager(context) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                lp?.apply {
                    val h = heightPercentage
                    val dh = context.resources.displayMetrics.heightPixels
                    // Unlike the horizontal variant, no margins or padding are subtracted, so the
                    // height is only the truncated fraction of the screen height.
                    height = (dh * h).toInt()
                }
                return super.checkLayoutParams(lp)
            }
        }.apply { orientation = LinearLayoutManager.VERTICAL }

/**
 * A helper method that will create a Horizontal [androidx.recyclerview.widget.LinearLayoutManager]
 * ensuring [androidx.recyclerview.widget.LinearLayoutManager.isSmoothScrollbarEnabled] is true.
 */
fun getSmoothHorizontalLayoutManager(context: Context?) =
        LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            isSmoothScrollbarEnabled = true
        }

/**
 * A helper method that will create a Vertical [androidx.recyclerview.widget.LinearLayoutManager]
 * ensuring [androidx.recyclerview.widget.LinearLayoutManager.isSmoothScrollbarEnabled] is true.
 */
fun getSmoothVerticalLayoutManager(context: Context?) =
        LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
            isSmoothScrollbarEnabled = true
        }
