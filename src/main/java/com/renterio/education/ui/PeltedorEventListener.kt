/*
 * Adapts Peltedor's listener interface to EducationView's callbacks. A load result is reported
 * only as whether it was empty, and a load failure is reported without its error message. Each
 * analytics event is reported by its name together with the group and story titles, and then the
 * default handling runs.
 */
package com.renterio.education.ui

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent

/**
 * Forwards load, failure and analytics callbacks to EducationViewCallbacks. All other Peltedor
 * callbacks are ignored.
 */
internal class PeltedorEventListener(
    private val callbacks: EducationView.EducationViewCallbacks
) : PeltedorListener {

    override fun peltedorActionClicked(view: PeltedorView, story: Story) {}

    override fun peltedorEvent(
        peltedorView: PeltedorView,
        event: PeltedorEvent,
        group: StoryGroup?,
        story: Story?,
        component: StoryComponent?
    ) {
        // The event is reported by name only, so the component argument is never passed on.
        callbacks.onEvent(
            event.name,
            group?.title ?: "",
            story?.title ?: ""
        )
        // The interface's default peltedorEvent still runs after the callback, so forwarding adds
        // to that handling rather than replacing it.
        super.peltedorEvent(peltedorView, event, group, story, component)
    }

    override fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String) {
        // The error message is dropped, so callers learn only that loading failed.
        callbacks.onContentLoadFailed()
    }

    override fun peltedorLoaded(
        peltedorView: PeltedorView,
        storyGroupList: List<StoryGroup>,
        dataSource: PeltedorDataSource
    ) {
        callbacks.onContentLoaded(storyGroupList.isEmpty())
    }

    override fun peltedorStoryDismissed(view: PeltedorView) {}

    override fun peltedorStoryShowFailed(view: PeltedorView, errorMessage: String) {}

    override fun peltedorStoryShown(view: PeltedorView) {}

    override fun peltedorUserInteracted(
        view: PeltedorView,
        group: StoryGroup,
        story: Story,
        component: StoryComponent
    ) {}

}
