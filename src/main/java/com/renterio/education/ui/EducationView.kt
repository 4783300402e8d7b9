/*
 * Hosts the Peltedor story bar for educational content. showStories passes the user's segments to
 * Peltedor as labels. It sets 16dp edge padding and 8dp spacing between items, and builds each
 * group view through EducationItemViewFactory. It also attaches a listener that forwards load
 * results and analytics events to the caller's callbacks. The init object and the listener are
 * both set on the binding's root view.
 */
package com.renterio.education.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.bar.PeltedorBarStyling
import com.fentavio.peltedor.config.styling.group.PeltedorStoryGroupStyling
import app.resources.dp
import app.education.peltedor.EducationItemViewFactory
import app.ui.core.ViewBindingDelegate
import com.renterio.education.databinding.ViewPeltedorBinding
import com.renterio.education.R

class EducationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * onContentLoaded gets true when Peltedor returned no groups. onEvent receives empty strings
     * for a missing group or story title.
     */
    data class EducationViewCallbacks(
        val onContentLoaded: (empty: Boolean) -> Unit,
        val onContentLoadFailed: () -> Unit,
        val onEvent: (event: String, className: String, mediaName: String) -> Unit
    )

    /**
     * The binding comes from ViewBindingDelegate for this view. showStories reads its root for
     * context, resources and the Peltedor properties.
     */
    private val binding by ViewBindingDelegate(ViewPeltedorBinding::class.java, this)

    /**
     * Each call builds a new PeltedorInit and listener, replacing any earlier ones. Duplicate
     * segments collapse through toSet before they are used as labels.
     */
    fun showStories(segments: List<String>, callbacks: EducationViewCallbacks) {
        /**
         * Inside apply, the context, resources, peltedorInit and peltedorListener it uses all
         * belong to the root view, so the dp values follow that view's resources.
         */
        binding.root.apply {
            // The token is read from string resources through the root view's context.
            PeltedorInit(
                context.getString(R.string.peltedorToken),
                PeltedorConfig.Builder()
                    .setLabels(segments.toSet())
                    .setBarStyling(
                        PeltedorBarStyling.Builder()
                            .setHorizontalEdgePadding(resources.dp(16f))
                            .setHorizontalPaddingBetweenItems(resources.dp(8f))
                            .build()
                    )
                    .setStoryGroupStyling(
                        PeltedorStoryGroupStyling.Builder()
                            .setCustomGroupViewFactory(
                                EducationItemViewFactory(binding.root.context)
                            )
                            .setSize(StoryGroupSize.Custom)
                            .build()
                    )
                    .build()
            ).also { peltedorInit ->
                this.peltedorInit = peltedorInit

                peltedorListener = PeltedorEventListener(callbacks)
            }
        }
    }

}
