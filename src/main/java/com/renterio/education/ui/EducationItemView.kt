/*
 * Shows one story group as a circle-cropped icon, a blurred circular copy of the same icon as its
 * cover, and the group title. The seen indicator is hidden on each populate and is shown again
 * only by IconRequestListener once the icon has loaded, with a background chosen from the group's
 * seen flag.
 */
package com.renterio.education.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.util.BlurTransformation
import app.ui.util.invisible
import coil.load
import coil.transform.CircleCropTransformation
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import ui.binding.EducationalContentItemBinding

class EducationItemView(context: Context) : StoryGroupView(context) {

    private val binding = EducationalContentItemBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    init {
        addView(binding.root)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun populateView(group: StoryGroup?) {
        // With a null group nothing is touched, so the view keeps whatever an earlier populate
        // set.
        group ?: return

        with(binding) {
            // Hidden until the icon has loaded
            vSeen.invisible()

            ivIcon.load(group.iconUrl) {
                crossfade(false)
                transformations(listOf(CircleCropTransformation()))

                // The listener holds this same binding, so a successful load writes into this
                // view's seen indicator.
                listener(IconRequestListener(group, binding))
            }

            // The cover load has no listener, so whether it succeeds has no effect on the seen
            // indicator.
            ivCover.load(group.iconUrl) {
                crossfade(false)
                transformations(
                    listOf(
                        CircleCropTransformation(),
                        BlurTransformation(25)
                    )
                )
            }

            title.text = group.title
        }
    }

}
