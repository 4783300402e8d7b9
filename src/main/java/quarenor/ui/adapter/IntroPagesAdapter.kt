/*
 * Adapts a fixed list of IntroPage items for a RecyclerView. getItemViewType maps each page
 * subtype to an integer view type. onCreateViewHolder inflates the matching binding and holder,
 * and onBindViewHolder hands the item at that position to the holder's bind.
 */
package quarenor.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources.GroupedViewHolder
import app.views.bindings.ItemContentBinding
import app.views.bindings.ItemTitleBinding
import com.renterio.quarenor.ui.models.IntroPage

internal class IntroPagesAdapter(private val list: List<IntroPage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This when has no else branch, so adding a new IntroPage subtype will not compile until it
     * gets a view type here.
     */
    override fun getItemViewType(position: Int) =
        when (list[position]) {
            is IntroPage.Title -> VIEW_TYPE_TITLE
            is IntroPage.Content -> VIEW_TYPE_CONTENT
        }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than the title type, including VIEW_TYPE_CONTENT, gets a content
        // holder.
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val binding = ItemTitleBinding.inflate(layoutInflater, parent, false)

                IntroTitleViewHolder(binding)
            }
            else -> {
                val binding = ItemContentBinding.inflate(layoutInflater, parent, false)

                IntroContentViewHolder(binding)
            }
        }
    }

    /**
     * The cast holds because every holder created above extends IntroPageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IntroPageViewHolder).bind(list[position])
    }

    /**
     * Common base for both intro holders, giving the adapter a single bind entry point.
     */
    abstract class IntroPageViewHolder(view: View) : GroupedViewHolder<IntroPage>(view)

    companion object {
        /**
         * These values only need to differ; they are used solely inside this adapter.
         */
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_CONTENT = 1
    }

}
