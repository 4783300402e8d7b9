/*
 * Binds the pocket deposit layout: a LinearLayout root with an inner LinearLayout, a toolbar, a
 * scroll view, six menu rows and a divider view. inflate creates the layout and hands its root to
 * bind. bind checks ten children by id in a fixed order and throws naming the first missing one.
 * On success the rows, scroll view, toolbar and divider are stored in public fields for the
 * caller.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class CreatePocketDepositBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The row fields follow the id numbers: firstRow is pmr_1, secondRow pmr_2, fifthRow pmr_5 and
   * tenthRow pmr_10.
   */
  @NonNull
  public final PlumMenuRow firstRow;

  @NonNull
  public final PlumMenuRow tenthRow;

  @NonNull
  public final PlumMenuRow secondRow;

  @NonNull
  public final PlumMenuRow fifthRow;

  @NonNull
  public final PlumMenuRow customRow;

  @NonNull
  public final PlumMenuRow primaryRow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Typed as plain View because bind does not cast it; any view class carrying view_divider is
   * accepted.
   */
  @NonNull
  public final View viewDivider;

  // The inner linear layout is only required to exist; it is not kept.
  private CreatePocketDepositBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout linearLayout, @NonNull final PlumMenuRow firstRow,
      @NonNull final PlumMenuRow tenthRow, @NonNull final PlumMenuRow secondRow,
      @NonNull final PlumMenuRow fifthRow, @NonNull final PlumMenuRow customRow,
      @NonNull final PlumMenuRow primaryRow, @NonNull final NestedScrollView scrollView,
      @NonNull final PlumToolbar toolbar, @NonNull final View viewDivider) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.tenthRow = tenthRow;
    this.secondRow = secondRow;
    this.fifthRow = fifthRow;
    this.customRow = customRow;
    this.primaryRow = primaryRow;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePocketDepositBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Parent is passed for layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it directly.
    final View root = inflater.inflate(LayoutIds.fragment_create_pocket_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePocketDepositBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Lookups run in the lexical order of the id names, so pmr_10 is checked before pmr_2 and
      // pmr_5; if pmr_10 and pmr_2 are both absent, the error names pmr_10.
      id = ViewIds.linear_layout;
      final LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.pmr_1;
      final PlumMenuRow firstRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ViewIds.pmr_10;
      final PlumMenuRow tenthRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tenthRow == null) {
        break missingId;
      }

      id = ViewIds.pmr_2;
      final PlumMenuRow secondRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ViewIds.pmr_5;
      final PlumMenuRow fifthRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = ViewIds.pmr_custom;
      final PlumMenuRow customRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (customRow == null) {
        break missingId;
      }

      id = ViewIds.pmr_primary;
      final PlumMenuRow primaryRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryRow == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      final NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      final PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      final View viewDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout, and
      // each row cast above does the same when that id sits on a view of another class.
      return new CreatePocketDepositBinding((LinearLayout) rootView, linearLayout, firstRow,
          tenthRow, secondRow, fifthRow, customRow, primaryRow, scrollView, toolbar, viewDivider);
    }
    // id holds the last id tried, which after a break is the missing one; its resource name goes
    // into the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
