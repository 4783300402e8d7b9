/*
 * Fills a RecyclerView with one row per interest product, turning each product's type into a
 * title, subtitle and icon, and restyling the first row as a locked premium entry when the promo
 * is off. Rows come from one layout and one holder type. Each holder registers a single click
 * listener when it is built and reads its currently bound product at click time, so a recycled
 * holder only needs the product reassigned during bind. Notice period and provider text come from
 * extension helpers imported from AccountTypeTextUtils.
 */
package com.renterio.pockets.ui.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pockets.nav.LayoutIds
import app.resources.ColorResources
import app.resources.DrawableRes as DrawableResources
import app.resources2.StringResourceIds
import app.ui.resources.ViewIdResources
import com.renterio.app.platform.lifecycle.context
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestType
import com.renterio.platform.extensions.findViewLazy
import com.renterio.pockets.ui.create.AccountTypeTextUtils.Companion.noticePeriodText
import com.renterio.pockets.ui.create.AccountTypeTextUtils.Companion.providerNameText
import com.renterio.ui.view.list_item.PlumMenuRow

class AccountTypeAdapter(
    private val interestProducts: List<InterestProduct>,
    private val showPremiumPromo: Boolean,
    private val clickListener: (InterestProduct) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once on first access, under a lock, and shared by every holder this adapter creates.
     */
    private val viewResolver: AccountTypeTextUtils by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        Ex.a_2(AccountTypeTextUtils::class.java, null, null),
    )

    override fun getItemCount(): Int = interestProducts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are resolved against it.
        val itemLayout = LayoutInflater.from(parent.context).inflate(
            LayoutIds.row_account_type,
            parent,
            false,
        )
        return AccountTypeViewHolder(itemLayout, viewResolver, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only source of holders and only builds
        // AccountTypeViewHolder.
        val viewHolder = holder as AccountTypeViewHolder
        val products = interestProducts
        val product = products[position]
        // True only for the final row: with three products, only position 2 gives true, which
        // later hides that row's bottom divider.
        val isLast = products.lastIndex == position
        // The first row is shown locked with a premium badge when the promo is off and a highest-rate product exists
        val isPremiumPlaceholder =
            position == 0 &&
                !showPremiumPromo &&
                products.any { it.type == InterestType.EASY_ACCESS_HIGHEST }
        // Stored before styling so a tap on this recycled holder reports the product now shown,
        // not one from an earlier bind.
        viewHolder.boundProduct = product
        val context = viewHolder.context
        // Each supported type picks its own strings and icon; the rate types format ratePercentage
        // into the title, and notice text plus provider text into the subtitle. Any other type
        // throws, so an unhandled InterestType reaching this list crashes the bind.
        val viewParams = when (product.type) {
            InterestType.NO_INTEREST -> {
                AccountTypeViewParams(
                    title = context.getString(StringResourceIds.createPocketNoInterestTitleKey),
                    subtitle = context.getString(StringResourceIds.createPocketNoInterestSubtitleKey),
                    iconRes = DrawableResources.ic_lock_unlocked,
                )
            }
            InterestType.EASY_ACCESS_PREMIUM -> {
                AccountTypeViewParams(
                    title = context.getString(
                        StringResourceIds.createPocket_easyAccessTitle,
                        product.ratePercentage,
                    ),
                    subtitle = context.getString(
                        StringResourceIds.sameDayWithdrawalsSubtitleKey,
                        product.noticePeriodText(context),
                        context.providerNameText(product.providerName),
                    ),
                    iconRes = DrawableResources.ic_calendar,
                )
            }
            InterestType.EASY_ACCESS_HIGHEST -> {
                AccountTypeViewParams(
                    title = context.getString(
                        StringResourceIds.createPocket_premiumEasyAccessTitle,
                        product.ratePercentage,
                    ),
                    subtitle = context.getString(
                        StringResourceIds.sameDayWithdrawalsSubtitleKey,
                        product.noticePeriodText(context),
                        context.providerNameText(product.providerName),
                    ),
                    iconRes = DrawableResources.ic_calendar,
                )
            }
            InterestType.NOTICE_PERIOD_35D -> {
                AccountTypeViewParams(
                    title = context.getString(StringResourceIds.createPocketMidTermTitleKey, product.ratePercentage),
                    subtitle = context.getString(
                        StringResourceIds.createPocketLongTermSubtitleKey,
                        product.noticePeriodText(context),
                        context.providerNameText(product.providerName),
                    ),
                    iconRes = DrawableResources.ic_calendar_32,
                )
            }
            InterestType.NOTICE_PERIOD_95D -> {
                AccountTypeViewParams(
                    title = context.getString(StringResourceIds.createPocketLongTermTitleKey, product.ratePercentage),
                    subtitle = context.getString(
                        StringResourceIds.createPocketLongTermSubtitleKey,
                        product.noticePeriodText(context),
                        context.providerNameText(product.providerName),
                    ),
                    iconRes = DrawableResources.ic_calendar_95,
                )
            }
            else -> throw IllegalStateException()
        }
        viewHolder.row.apply {
            setMenuTitle(viewParams.title)
            setMenuSubtitle(viewParams.subtitle)
            setMenuLeftIconDrawable(viewParams.iconRes)
            setMenuBottomDividerView(!isLast)

            // Runs after the normal styling, so the lock icon replaces the icon set above.
            // Example: products NO_INTEREST then EASY_ACCESS_HIGHEST with showPremiumPromo false
            // restyle row 0 only; with the promo on, no row is restyled.
            if (isPremiumPlaceholder) {
                val badgeDrawable = i.a_2.a(this.context, DrawableResources.ic_premium)
                setBadge(badgeDrawable)
                setMenuLeftIconDrawable(DrawableResources.ic_lock_simple)
                setMenuLeftIconTintColor(ColorResources.grey_light)
                // The background gets a color value already resolved against the row's current
                // theme.
                setMenuLeftIconBackgroundColor(resources.getColor(ColorResources.smoke_light_op60, this.context.theme))
            }
        }
    }

    class AccountTypeViewHolder(
        view: View,
        val viewResolver: AccountTypeTextUtils,
        clickListener: (InterestProduct) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up lazily, but the init block below touches it, so the lookup happens during
         * construction and the layout must contain this id.
         */
        val row by findViewLazy<PlumMenuRow>(ViewIdResources.pmr_row)
        var boundProduct: InterestProduct? = null

        init {
            // Registered once per holder; the listener forwards boundProduct to clickListener and
            // does nothing while it is still null.
            row.setOnClickListener(CreatePocketClickListener2(0, this, clickListener))
        }
    }
}
