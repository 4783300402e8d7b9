/*
 * Renders one row per FeatureView, with list updates diffed by FeatureDiffCallback. Each holder
 * binds a type-specific icon, title and subtitle. It then shows either a placeholder with
 * tap-to-reveal listeners when the balance is hidden, or the formatted balance and difference. A
 * tap on a placeholder calls bindBalance on that same holder, which replaces the placeholder in
 * place.
 */
package features.view

import app.ui.resources.GroupedViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renterio.user_overview.domain.models.FeatureType
import app.resources2.AppStrings
import app.ui.binding3.RowFeatureBinding
import app.features.FeatureListener
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources.StringRes
import com.renterio.app.platform.lifecycle.context
import views.setTextOrHide

/**
 * Shows a list of [FeatureView] rows, backed by a [ListAdapter].
 */
class FeatureAdapter(
  private val clickListener: FeatureListener,
) : ListAdapter<FeatureView, FeatureAdapter.FeatureViewHolder>(FeatureDiffCallback) {

  /**
   * The row is not attached to parent here because RecyclerView attaches it itself; viewType is
   * ignored, so every row uses one layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
    val itemView = RowFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return FeatureViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  inner class FeatureViewHolder(
    private val binding: RowFeatureBinding,
  ) : GroupedViewHolder<FeatureView>(binding.root) {

    override fun bind(item: FeatureView) {
      with(binding) {
        ivIcon.setImageResource(
          when (item.type) {
            FeatureType.SAVINGS -> DrawableRes.ic_circle_savings_colored
            FeatureType.INVESTMENTS -> DrawableRes.ic_invest
            FeatureType.PENSIONS -> DrawableRes.ic_pensions
            FeatureType.CRYPTO -> DrawableRes.ic_hexagon_crypto_colored
            FeatureType.CARD -> DrawableRes.ic_card_colored
          },
        )

        tvTitle.setText(item.title)
        tvSubtitle.setTextOrHide(item.subtitle)

        // A hidden item with a null balance skips the placeholder and goes through bindBalance
        // instead.
        if (item.isHidden && item.balance != null) {
          val emojiResId = when (item.type) {
            FeatureType.SAVINGS -> StringRes.privacyLinkedAccountsHiddenKey
            FeatureType.INVESTMENTS -> StringRes.privacyInvestmentHiddenKey
            FeatureType.PENSIONS -> StringRes.nerdFaceEmojiKey
            FeatureType.CRYPTO -> StringRes.rocket
            FeatureType.CARD -> StringRes.moneyFlyingEmoji
          }

          tvAmount.setText(emojiResId)
          tvDifference.setText(AppStrings.home_tapToViewBalance)

          // Revealing only rebinds this holder, so the next bind of the same hidden item shows the
          // placeholder again.
          tvAmount.setOnClickListener(FeatureClickListener(this@FeatureViewHolder, item, 0))
          tvDifference.setOnClickListener(FeatureClickListener(this@FeatureViewHolder, item, 1))
        } else {
          // Recycled holders may still carry reveal listeners, and setting a null listener leaves
          // a view clickable, so clickability is cleared as well.
          tvAmount.setOnClickListener(null)
          tvDifference.setOnClickListener(null)
          tvAmount.isClickable = false
          tvDifference.isClickable = false
          bindBalance(item)
        }

        root.setOnClickListener { clickListener.onFeatureClicked(item) }
      }
    }

    /**
     * Binds the balance amount and difference info to their respective views.
     */
    fun bindBalance(item: FeatureView) {
      with(binding) {
        tvAmount.setTextOrHide(item.balance?.formatCurrency(LocaleUtils.currentLocale(context())))
        // This reads tvAmount.text after it was set, so the description contains the formatted
        // amount.
        tvAmount.contentDescription =
          context().getString(AppStrings.home_availableBalance, tvAmount.text)
        tvDifference.setTextOrHide(item.difference)
      }
    }
  }
}
