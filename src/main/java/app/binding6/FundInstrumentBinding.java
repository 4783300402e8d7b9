/*
 * Gives typed access to a fund instrument detail screen rooted in a FrameLayout. It exposes a
 * motion layout, toolbar, logo, price and amount texts, a spark line, a chip line, a tab layout
 * with view pager, a Compose host and three action buttons. inflate inflates the layout and
 * delegates to bind. bind searches for seventeen children in a fixed order, stops at the first
 * absent one and reports its resource name in a NullPointerException. Only when every lookup
 * succeeds is the root cast and the binding built, so its fields are never null.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renterio.app.IdResources;
import com.renterio.app.LayoutResources;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.badge.PlumChipLineView;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumMotionLayout;
import com.renterio.ui.view.emoji.PlumEmojiImageView;
import com.renterio.ui.view.graph.spark.PlumSparkLine;

/** 基金投资产品详情页面布局。 */
public final class FundInstrumentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same view.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under pclv_timeline, so that ID must stay in the layout for bind to succeed.
   */
  @NonNull
  public final PlumChipLineView chipLine;

  @NonNull
  public final PlumEmojiImageView emojiLogo;

  /**
   * Bound to pmb_bottom_invest, a separate view from investButton's pmb_invest; bind requires
   * both.
   */
  @NonNull
  public final PlumMaterialButton bottomInvestButton;

  @NonNull
  public final PlumMaterialButton investButton;

  @NonNull
  public final PlumMaterialButton sellButton;

  @NonNull
  public final PlumMotionLayout motionLayout;

  @NonNull
  public final PlumSparkLine sparkLine;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ComposeView screenContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView marketOpenTimeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceChangeText;

  /**
   * Found under vp_fund_instrument, the last view bind looks up.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow the order in which bind finds the views, with the fade image first after the
   * root.
   */
  private FundInstrumentBinding(@NonNull FrameLayout rootView, @NonNull ImageView fade,
      @NonNull PlumChipLineView chipLine, @NonNull PlumEmojiImageView emojiLogo,
      @NonNull PlumMaterialButton bottomInvestButton, @NonNull PlumMaterialButton investButton,
      @NonNull PlumMaterialButton sellButton, @NonNull PlumMotionLayout motionLayout,
      @NonNull PlumSparkLine sparkLine, @NonNull PlumToolbar toolbar,
      @NonNull ComposeView screenContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView amountText, @NonNull TextView disclaimerText,
      @NonNull TextView marketOpenTimeText, @NonNull TextView nameText,
      @NonNull TextView priceChangeText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chipLine = chipLine;
    this.emojiLogo = emojiLogo;
    this.bottomInvestButton = bottomInvestButton;
    this.investButton = investButton;
    this.sellButton = sellButton;
    this.motionLayout = motionLayout;
    this.sparkLine = sparkLine;
    this.toolbar = toolbar;
    this.screenContainer = screenContainer;
    this.tabLayout = tabLayout;
    this.amountText = amountText;
    this.disclaimerText = disclaimerText;
    this.marketOpenTimeText = marketOpenTimeText;
    this.nameText = nameText;
    this.priceChangeText = priceChangeText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FundInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResources.fragment_fund_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating keeps one set of lookup and error rules for both inflate and direct bind calls.
    return bind(root);
  }

  @NonNull
  public static FundInstrumentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, so control reaches the error code only when a
    // lookup has returned null.
    missingId: {
      // id is set before each search, and that order is what lets the error message name the view
      // that was actually missing.
      id = IdResources.fade;
      // The cast needs the found view to be an ImageView; a view of another type under this ID
      // throws ClassCastException rather than the missing-view error.
      ImageView fade = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fade == null) {
        break missingId;
      }

      id = IdResources.pclv_timeline;
      PlumChipLineView chipLine = (PlumChipLineView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipLine == null) {
        break missingId;
      }

      id = IdResources.peiv_logo;
      PlumEmojiImageView emojiLogo = (PlumEmojiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emojiLogo == null) {
        break missingId;
      }

      id = IdResources.pmb_bottom_invest;
      PlumMaterialButton bottomInvestButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomInvestButton == null) {
        break missingId;
      }

      id = IdResources.pmb_invest;
      PlumMaterialButton investButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (investButton == null) {
        break missingId;
      }

      id = IdResources.pmb_sell;
      PlumMaterialButton sellButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = IdResources.pml_fund_instrument;
      PlumMotionLayout motionLayout = (PlumMotionLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = IdResources.psl_past_performance;
      PlumSparkLine sparkLine = (PlumSparkLine) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sparkLine == null) {
        break missingId;
      }

      id = IdResources.pt_toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.screen_container;
      // The Compose host is looked up like any other child, so the layout must contain
      // screen_container as well.
      ComposeView screenContainer = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      id = IdResources.tl_tabs;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = IdResources.tv_amount;
      TextView amountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = IdResources.tv_disclaimer;
      TextView disclaimerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = IdResources.tv_market_open_time;
      TextView marketOpenTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (marketOpenTimeText == null) {
        break missingId;
      }

      id = IdResources.tv_name;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = IdResources.tv_price_change;
      TextView priceChangeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceChangeText == null) {
        break missingId;
      }

      id = IdResources.vp_fund_instrument;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all seventeen children were found. A root
      // of another type therefore fails with ClassCastException only when the layout is otherwise
      // complete.
      return new FundInstrumentBinding((FrameLayout) rootView, fade, chipLine, emojiLogo,
          bottomInvestButton, investButton, sellButton, motionLayout, sparkLine, toolbar,
          screenContainer, tabLayout, amountText, disclaimerText, marketOpenTimeText, nameText,
          priceChangeText, viewPager);
    }
    // If, say, every lookup up to pmb_sell succeeded and pml_fund_instrument did not, id holds
    // pml_fund_instrument and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
