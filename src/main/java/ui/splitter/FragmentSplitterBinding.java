/*
 * Gives typed access to the splitter screen layout: a toolbar, a screen title, two RecyclerViews,
 * a scroll view with content, a continue button, remaining-percentage and reset texts, and an
 * included loading block. inflate creates the fragment layout and calls bind, which finds every
 * child by id in a fixed order and throws, naming the first one absent. The included loading view
 * is wrapped in its own SplitterLoadingBinding, so callers reach its root through
 * includeLoading.getRoot(). bind requires several views that no field keeps.
 */
package ui.splitter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

import app.splitter.LayoutIds;
import app.splitter.ViewIds;

public final class FragmentSplitterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included loading layout, built during bind from the view that has the
   * include's id.
   */
  @NonNull
  public final SplitterLoadingBinding includeLoading;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvSplitter;

  @NonNull
  public final PlumScreenTitleView pstvSplitter;

  @NonNull
  public final RecyclerView rvSplitter;

  @NonNull
  public final RecyclerView rvSplitterActions;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvRemainingPercentage;

  @NonNull
  public final TextView tvReset;

  /**
   * Receives every view that bind found but assigns only eleven of them; the quick-actions text,
   * the remaining-percentage title and the divider are checked for presence and then dropped.
   */
  private FragmentSplitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SplitterLoadingBinding includeLoading, @NonNull LinearLayout llContent,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvSplitter,
      @NonNull PlumScreenTitleView pstvSplitter, @NonNull RecyclerView rvSplitter,
      @NonNull RecyclerView rvSplitterActions, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvQuickActions, @NonNull TextView tvRemainingPercentage,
      @NonNull TextView tvRemainingPercentageTitle, @NonNull TextView tvReset,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.llContent = llContent;
    this.mbContinue = mbContinue;
    this.nsvSplitter = nsvSplitter;
    this.pstvSplitter = pstvSplitter;
    this.rvSplitter = rvSplitter;
    this.rvSplitterActions = rvSplitterActions;
    this.toolbar = toolbar;
    this.tvRemainingPercentage = tvRemainingPercentage;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order: include_loading, ll_content, mb_continue, nsv_splitter,
    // pstv_splitter, rv_splitter, rv_splitter_actions, toolbar, tv_quick_actions,
    // tv_remaining_percentage, tv_remaining_percentage_title, tv_reset, viewItemDivider. For
    // example, a layout lacking both toolbar and tv_reset reports toolbar.
    missingId: {
      id = ViewIds.include_loading;
      // Found as a plain View because the nested bind checks its type.
      View includeLoading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // The include is bound before the other lookups, so if its root is not a ShimmerFrameLayout
      // the ClassCastException surfaces even when later views are missing.
      SplitterLoadingBinding binding_includeLoading = SplitterLoadingBinding.bind(includeLoading);

      id = ViewIds.ll_content;
      LinearLayout llContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.mb_continue;
      PlumMaterialButton mbContinue = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbContinue == null) {
        break missingId;
      }

      id = ViewIds.nsv_splitter;
      NestedScrollView nsvSplitter = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nsvSplitter == null) {
        break missingId;
      }

      id = ViewIds.pstv_splitter;
      PlumScreenTitleView pstvSplitter = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pstvSplitter == null) {
        break missingId;
      }

      id = ViewIds.rv_splitter;
      RecyclerView rvSplitter = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvSplitter == null) {
        break missingId;
      }

      id = ViewIds.rv_splitter_actions;
      RecyclerView rvSplitterActions = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvSplitterActions == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_quick_actions;
      TextView tvQuickActions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvQuickActions == null) {
        break missingId;
      }

      id = ViewIds.tv_remaining_percentage;
      TextView tvRemainingPercentage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPercentage == null) {
        break missingId;
      }

      id = ViewIds.tv_remaining_percentage_title;
      TextView tvRemainingPercentageTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPercentageTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_reset;
      TextView tvReset = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = ViewIds.viewItemDivider;
      View viewItemDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentSplitterBinding((ConstraintLayout) rootView, binding_includeLoading,
          llContent, mbContinue, nsvSplitter, pstvSplitter, rvSplitter, rvSplitterActions, toolbar,
          tvQuickActions, tvRemainingPercentage, tvRemainingPercentageTitle, tvReset,
          viewItemDivider);
    }
    // id still holds the value from the failed lookup, so the message gives that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSplitterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies layout params, then added by hand only
    // when attachToParent is true; parent may be null only if attachToParent is false.
    View root = inflater.inflate(LayoutIds.fragment_splitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
