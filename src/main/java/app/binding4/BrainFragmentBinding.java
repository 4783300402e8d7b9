/*
 * Gives typed access to the views of the fragment_brain layout. inflate builds the tree from
 * LayoutIds.fragment_brain and passes its root to bind. bind finds each required child by an id
 * from BrainDestinations and then either builds the binding or throws. bind can also be called
 * directly on a tree inflated elsewhere, as long as its root is a ConstraintLayout. The
 * constructor is private, so every instance comes from bind and holds final fields that all point
 * to real views.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumBrainMenuTitleRow;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

import app.brain.BrainDestinations;
import app.brain.LayoutIds;

public final class BrainFragmentBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id cnt_rules. Field names here do not match the resource ids, so
   * check bind to see which id feeds each field.
   */
  @NonNull
  public final PlumBrainMenuTitleRow rulesRow;

  @NonNull
  public final PlumBrainMenuTitleRow splitterRow;

  @NonNull
  public final NestedScrollView brainScroll;

  @NonNull
  public final PlumBrainMenuTitleRow overdraftRow;

  /**
   * Comes from pmr_overdraft, which is a different view from overdraftRow (pmbt_overdraft).
   */
  @NonNull
  public final PlumMenuRow overdraftMenuRow;

  @NonNull
  public final PlumScreenTitleView mandateTitle;

  @NonNull
  public final RecyclerView savingRulesList;

  @NonNull
  public final RecyclerView splitterAnalysisList;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Compose host found under vrp_banner_brain. bind only checks that it exists and sets no content
   * on it.
   */
  @NonNull
  public final ComposeView bannerView;

  private BrainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumBrainMenuTitleRow rulesRow, @NonNull PlumBrainMenuTitleRow splitterRow,
      @NonNull LinearLayout brainContent, @NonNull NestedScrollView brainScroll,
      @NonNull PlumBrainMenuTitleRow overdraftRow, @NonNull PlumMenuRow overdraftMenuRow,
      @NonNull PlumScreenTitleView brainTitle, @NonNull PlumScreenTitleView mandateTitle,
      @NonNull RecyclerView savingRulesList, @NonNull RecyclerView splitterAnalysisList,
      @NonNull PlumToolbar toolbar, @NonNull ComposeView bannerView) {
    this.rootView = rootView;
    this.rulesRow = rulesRow;
    this.splitterRow = splitterRow;
    this.brainScroll = brainScroll;
    this.overdraftRow = overdraftRow;
    this.overdraftMenuRow = overdraftMenuRow;
    this.mandateTitle = mandateTitle;
    this.savingRulesList = savingRulesList;
    this.splitterAnalysisList = splitterAnalysisList;
    this.toolbar = toolbar;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is always inflated unattached and added by hand afterwards, so bind sees the same
   * root either way. Passing parent lets the inflater derive the root's layout params. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static BrainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_brain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root that contains all twelve looked-up children.
   */
  @NonNull
  public static BrainFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and lands on the throw, with id still holding the id that just
    // failed. For example, if cnt_rules resolves but cnt_splitter does not, the message names
    // cnt_splitter and no later id is tried.
    missingId: {
      id = BrainDestinations.cnt_rules;
      PlumBrainMenuTitleRow rulesRow = (PlumBrainMenuTitleRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rulesRow == null) {
        break missingId;
      }

      id = BrainDestinations.cnt_splitter;
      PlumBrainMenuTitleRow splitterRow = (PlumBrainMenuTitleRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (splitterRow == null) {
        break missingId;
      }

      id = BrainDestinations.llContent;
      LinearLayout brainContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (brainContent == null) {
        break missingId;
      }

      id = BrainDestinations.nsv_brain;
      NestedScrollView brainScroll = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (brainScroll == null) {
        break missingId;
      }

      id = BrainDestinations.pmbt_overdraft;
      PlumBrainMenuTitleRow overdraftRow = (PlumBrainMenuTitleRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (overdraftRow == null) {
        break missingId;
      }

      id = BrainDestinations.pmr_overdraft;
      PlumMenuRow overdraftMenuRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (overdraftMenuRow == null) {
        break missingId;
      }

      id = BrainDestinations.pstv_brain;
      PlumScreenTitleView brainTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (brainTitle == null) {
        break missingId;
      }

      id = BrainDestinations.pstv_mandate;
      PlumScreenTitleView mandateTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mandateTitle == null) {
        break missingId;
      }

      id = BrainDestinations.rvSavingRules;
      RecyclerView savingRulesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (savingRulesList == null) {
        break missingId;
      }

      id = BrainDestinations.rv_splitter_analysis;
      RecyclerView splitterAnalysisList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (splitterAnalysisList == null) {
        break missingId;
      }

      id = BrainDestinations.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = BrainDestinations.vrp_banner_brain;
      ComposeView bannerView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The ConstraintLayout cast happens here, so
      // a root of another type fails with ClassCastException only once every child was found.
      return new BrainFragmentBinding((ConstraintLayout) rootView, rulesRow, splitterRow,
          brainContent, brainScroll, overdraftRow, overdraftMenuRow, brainTitle, mandateTitle,
          savingRulesList, splitterAnalysisList, toolbar, bannerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception is unchecked, so it also propagates out of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
