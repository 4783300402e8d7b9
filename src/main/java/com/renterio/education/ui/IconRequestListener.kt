/*
 * Coil listener for a group icon request. When the icon loads, it shows the seen indicator and
 * gives it the seen or not-seen background, depending on the group's flag. Cancelled, failed and
 * started requests change nothing, so after a failed load the indicator stays invisible.
 */
package com.renterio.education.ui

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.renterio.app.platform.lifecycle.context
import app.ui.util.show
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.fentavio.peltedor.StoryGroup
import com.renterio.education.R
import ui.binding.EducationalContentItemBinding

internal class IconRequestListener(
    private val group: StoryGroup,
    private val binding: EducationalContentItemBinding
) : ImageRequest.Listener {

    override fun onCancel(request: ImageRequest) {}

    override fun onError(request: ImageRequest, result: ErrorResult) {}

    override fun onStart(request: ImageRequest) {}

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        @DrawableRes
        val background = if (group.seen) {
            R.drawable.background_educational_content_icon_seen
        } else if (!group.seen) {
            R.drawable.background_educational_content_icon_not_seen
        } else {
            null
        }

        background ?: return

        with(binding) {
            vSeen.show()
            vSeen.background = ContextCompat.getDrawable(
                context,
                background
            )
        }
    }

}
