/*
 * Gives typed access to the coin details screen's views; bind is the only way to build one, since
 * the constructor is private and there is no inflate. bind looks up each view under the given root
 * in field order, and the first one missing ends the lookup with a NullPointerException naming its
 * id. The bottom section is handed on to its own binding class, so its button becomes reachable
 * through bottomSection.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.emoji.PlumEmojiImageView;
import com.renterio.ui.view.graph.performance.PlumPerformanceChartView;

/**
 * Typed view references for the coin details layout (fragment_crypto_coin_details): the views
 * CryptoCoinDetailsFragment binds, and the bottom section include as its own binding.
 */
public final class FragmentCryptoCoinDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its root is the included layout.
   */
  @NonNull
  public final CryptoCoinDetailsBottomSectionBinding bottomSection;
  @NonNull
  public final PlumToolbar toolbar;
  @NonNull
  public final PlumPerformanceChartView ppcvCoin;
  @NonNull
  public final PlumMaterialButton pmbInvest;
  @NonNull
  public final PlumMaterialButton pmbCta;
  @NonNull
  public final PlumMaterialButton pmbSell;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPriceChange;
  @NonNull
  public final PlumEmojiImageView peivIcon;
  @NonNull
  public final TextView tvPerformanceDisclaimer;
  @NonNull
  public final TabLayout tlContent;
  @NonNull
  public final ViewPager2 vpContent;
  /**
   * Kept as a plain View with no cast, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View touchTarget;
  /**
   * Takes views already found and checked by bind; it performs no lookups or checks itself.
   */
  private FragmentCryptoCoinDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CryptoCoinDetailsBottomSectionBinding bottomSection,
      @NonNull PlumToolbar toolbar,
      @NonNull PlumPerformanceChartView ppcvCoin,
      @NonNull PlumMaterialButton pmbInvest,
      @NonNull PlumMaterialButton pmbCta,
      @NonNull PlumMaterialButton pmbSell,
      @NonNull TextView tvAmount,
      @NonNull TextView tvName,
      @NonNull TextView tvPriceChange,
      @NonNull PlumEmojiImageView peivIcon,
      @NonNull TextView tvPerformanceDisclaimer,
      @NonNull TabLayout tlContent,
      @NonNull ViewPager2 vpContent,
      @NonNull View touchTarget) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.toolbar = toolbar;
    this.ppcvCoin = ppcvCoin;
    this.pmbInvest = pmbInvest;
    this.pmbCta = pmbCta;
    this.pmbSell = pmbSell;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvPriceChange = tvPriceChange;
    this.peivIcon = peivIcon;
    this.tvPerformanceDisclaimer = tvPerformanceDisclaimer;
    this.tlContent = tlContent;
    this.vpContent = vpContent;
    this.touchTarget = touchTarget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The order of lookups decides which id the error names when several views are missing: the
   * earliest in this sequence wins.
   */
  @NonNull
  public static FragmentCryptoCoinDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The include is looked up as a plain View first, so a missing include is reported under
      // bottom_section.
      id = R.id.bottom_section;
      View bottomSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming action_button, when the
      // include lacks that button; that exception escapes from here unchanged, before any later
      // view is checked.
      CryptoCoinDetailsBottomSectionBinding bottomSectionBinding = CryptoCoinDetailsBottomSectionBinding.bind(bottomSection);

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each cast below throws a ClassCastException rather than the missing-view error when a view
      // exists under the id but has another type.
      id = R.id.ppcv_coin;
      PlumPerformanceChartView ppcvCoin = (PlumPerformanceChartView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ppcvCoin == null) {
        break missingId;
      }

      id = R.id.pmb_invest;
      PlumMaterialButton pmbInvest = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbInvest == null) {
        break missingId;
      }

      id = R.id.pmb_cta;
      PlumMaterialButton pmbCta = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbCta == null) {
        break missingId;
      }

      id = R.id.pmb_sell;
      PlumMaterialButton pmbSell = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbSell == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_change;
      TextView tvPriceChange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.peiv_icon;
      PlumEmojiImageView peivIcon = (PlumEmojiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (peivIcon == null) {
        break missingId;
      }

      id = R.id.tv_performance_disclaimer;
      TextView tvPerformanceDisclaimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceDisclaimer == null) {
        break missingId;
      }

      id = R.id.tl_content;
      TabLayout tlContent = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Looked up without a cast, matching the plain View field.
      id = R.id.touch_target;
      View touchTarget = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (touchTarget == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups succeed. It fails with a ClassCastException unless
      // rootView is a FrameLayout.
      return new FragmentCryptoCoinDetailsBinding((FrameLayout) rootView, bottomSectionBinding, toolbar, ppcvCoin, pmbInvest, pmbCta, pmbSell, tvAmount, tvName, tvPriceChange, peivIcon, tvPerformanceDisclaimer, tlContent, vpContent, touchTarget);
    }
    // Runs only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
