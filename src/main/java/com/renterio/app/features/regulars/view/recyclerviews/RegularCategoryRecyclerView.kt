/*
 * Lists every CategoryView constant as a checkable menu row, and exactly one row is shown checked.
 * The adapter holds the current selection, and each holder reads it while binding to set the
 * checkmark. A row click only reports the category through onItemClicked, so the checkmark moves
 * only when the caller passes a category back to selectedCategory.
 */
package com.renterio.app.features.regulars.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.regulars.view.model.CategoryView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow

class RegularCategoryRecyclerView(val onItemClicked: (CategoryView) -> Unit = {}) :
    RecyclerView.Adapter<RegularCategoryRecyclerView.CategoryListHolder>() {

    private val list: Array<CategoryView> = CategoryView.values()
    // Starts on the first constant, and an enum with no constants would make this throw at
    // construction.
    private var selectedCategoryView: CategoryView = list[0]

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_regular_category,parent,false)
        return CategoryListHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryListHolder, position: Int) {
        holder.bind(list[position])
    }
    fun selectedCategory(selectedCategoryView: CategoryView) {
        this.selectedCategoryView = selectedCategoryView
        // Rebinds every row, so the previously checked row is cleared and the new one is checked.
        notifyDataSetChanged()
    }

    inner class CategoryListHolder(
        view: View
    ) : BindAbleViewHolder<CategoryView>(view) {
        private val categoryPmr by bind<PlumMenuRow>(R.id.pmr_category)
        override fun bind(item: CategoryView) {
            categoryPmr.setMenuLeftEmojiText(categoryPmr.resources.getString(item.emojiRes))
            categoryPmr.setMenuTitle(categoryPmr.resources.getString(item.labelRes))
            categoryPmr.setChecked(item == selectedCategoryView)
            // The listener is set again on each bind because holders are recycled and must report
            // their current item.
            categoryPmr.setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                override fun onRowClicked() {
                    this@RegularCategoryRecyclerView.onItemClicked(item)
                }
            })
        }
    }

}
