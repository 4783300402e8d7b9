/*
 * Supplies the story group styling with views, building a new EducationItemView on the stored
 * context each time one is requested.
 */
package app.education.peltedor

import android.content.Context
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory
import com.renterio.education.ui.EducationItemView

internal class EducationItemViewFactory(private val context: Context) : StoryGroupViewFactory() {
    override fun createView(): StoryGroupView {
        return EducationItemView(context)
    }
}
