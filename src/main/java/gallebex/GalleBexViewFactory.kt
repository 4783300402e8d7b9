/*
 * Supplies StoryGroupView instances built from the held Context and PeltedorConfig, each one
 * created through a_2.
 */
package gallebex

import android.content.Context
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory

internal class GalleBexViewFactory(private val context: Context, private val config: PeltedorConfig) :StoryGroupViewFactory() {
    override fun createView(): StoryGroupView {
        // A new view is created on every call, and nothing is cached.
        return com.fentavio.peltedor.storylylist.a_2(context, config)
    }
}
