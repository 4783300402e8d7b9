/*
 * Shows a fixed list of interest products as menu rows and reports which product a row was tapped
 * for. The adapter resolves its AccountTypeViewResolver lazily through Koin and passes that one
 * instance to every holder it creates. Each holder sets its click listener once, when it is
 * created, and keeps the product it is currently bound to, so a reused holder always reports its
 * latest product. The last row hides its bottom divider.
 */
package com.renterio.app.features.savings.view.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.context
import org.koin.java.KoinJavaComponent

internal class AccountTypesSelectionRecyclerViewAdapter(
    private val interestProducts: List<InterestProduct>,
    private val clickListener: ((InterestProduct) -> Unit)
) : RecyclerView.Adapter<AccountTypesSelectionRecyclerViewAdapter.AccountTypeViewHolder>() {
    /**
     * The injection is lazy, so the resolver is only looked up the first time a holder is created.
     */
    private val viewResolver: AccountTypeViewResolver by KoinJavaComponent.inject(AccountTypeViewResolver::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_account_type, parent, false)
        return AccountTypeViewHolder(view, viewResolver, clickListener)
    }

    override fun onBindViewHolder(holder: AccountTypeViewHolder, position: Int) {
        // With three products, lastIndex is 2, so only the row at position 2 is bound without a
        // bottom divider.
        val isLastElement = interestProducts.lastIndex == position
        holder.updateViews(interestProducts[position], isLastElement)
    }

    override fun getItemCount() = interestProducts.size

    class AccountTypeViewHolder(
        view: View,
        private val viewResolver: AccountTypeViewResolver,
        listener: (InterestProduct) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val menuRow by bind<PlumMenuRow>(R.id.pmr_row)

        /**
         * Stays null until the first updateViews call, and a click before then does nothing. Each
         * later bind overwrites it when the holder is reused.
         */
        private var interestProduct: InterestProduct? = null

        init {
            // The listener is attached once per holder and reads the field at click time, not a
            // product captured at creation, so it stays correct after the holder is rebound.
            menuRow.setOnClickListener {
                interestProduct?.let(listener)
            }
        }

        fun updateViews(interestProduct: InterestProduct, isLastElement: Boolean) {
            this.interestProduct = interestProduct
            // The resolver throws for any interest type it does not handle, so every product in
            // the list must have one of its four types.
            val viewDetails = viewResolver.constructViewState(interestProduct, context)
            menuRow.setMenuTitle(viewDetails.title)
            menuRow.setMenuSubtitle(viewDetails.subtitle)
            menuRow.setMenuLeftIconDrawable(viewDetails.iconRes)
            menuRow.setMenuBottomDividerView(!isLastElement)
        }
    }
}
