/*
 * Shows every CategoryView constant as a menu row in declaration order, checks the one equal to
 * selectedCategory and forwards taps to onItemClicked, which by default does nothing.
 */
package category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.regulars.IdResources
import app.regulars.LayoutResources
import app.ui.resources.GroupedViewHolder
import com.renterio.platform.extensions.findViewLazy
import com.renterio.regulars_impl.ui.models.CategoryView
import com.renterio.ui.view.list_item.PlumMenuRow

internal class CategoryAdapter(
    private val onItemClicked: (CategoryView) -> Unit = {}
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    // Fetched once, so position i always maps to the i-th constant.
    private val categories = CategoryView.values()

    // Starts at the first constant; changing it affects only rows bound afterwards, since nothing
    // here notifies the adapter.
    internal var selectedCategory = categories.first()

    override fun getItemCount(): Int {
        return categories.count()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.bind(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.row_regular_category, parent, false)
        return CategoryViewHolder(view)
    }

    inner class CategoryViewHolder(itemView: View) : GroupedViewHolder<CategoryView>(itemView) {

        private val menuRow by findViewLazy<PlumMenuRow>(IdResources.pmr_category)

        override fun bind(item: CategoryView) {
            menuRow.run {
                setMenuLeftEmojiText(resources.getString(item.emojiRes))
                setMenuTitle(resources.getString(item.labelRes))
                setChecked(item == selectedCategory)
                // A tap only reports the category; the checkmark moves only once selectedCategory
                // is updated and the rows rebind.
                setOnPlumMenuRowListener({ onItemClicked(item) })
            }
        }
    }
}
