/*
 * Holds typed references to the views of the payday screen, built from one inflated layout. The
 * stored views are the scroll container, the setup button, the switch, the toolbar and the two
 * value texts. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks up each required child by id, stops at the first one that is absent and throws an
 * exception naming it, and otherwise hands every found view to the private constructor. All fields
 * are final and set once, so callers can read them as soon as inflate or bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class PaydayBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns exactly
   * this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlumMaterialButton setupPaydaysButton;

  @NonNull
  public final SwitchMaterial paydaySwitch;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView paydayAmountValue;

  @NonNull
  public final TextView paydayWhenValue;

  private PaydayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView,
      @NonNull PlumMaterialButton setupPaydaysButton,
      @NonNull PlumScreenTitleView paydayTitle, @NonNull SwitchMaterial paydaySwitch,
      @NonNull PlumToolbar toolbar, @NonNull TextView paydayAmountTitle,
      @NonNull TextView paydayAmountValue, @NonNull TextView paydayWhenTitle,
      @NonNull TextView paydayWhenValue, @NonNull View itemDivider) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.setupPaydaysButton = setupPaydaysButton;
    this.paydaySwitch = paydaySwitch;
    this.toolbar = toolbar;
    this.paydayAmountValue = paydayAmountValue;
    this.paydayWhenValue = paydayWhenValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaydayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply LayoutParams for the
    // root, and attaching is left to the explicit addView below. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_payday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaydayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each break jumps to the code after this block with id still holding the lookup that failed.
    // The only other way out of the block is the return at its end.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.nsv_payday;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type at this assignment, so a view with this id but of another class
      // throws ClassCastException here.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.pmb_setup_paydays;
      PlumMaterialButton setupPaydaysButton = ViewBindings.findChildViewById(rootView, id);
      if (setupPaydaysButton == null) {
        break missingId;
      }

      id = ViewIds.pstv_payday;
      PlumScreenTitleView paydayTitle = ViewBindings.findChildViewById(rootView, id);
      if (paydayTitle == null) {
        break missingId;
      }

      id = ViewIds.sm_payday;
      SwitchMaterial paydaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (paydaySwitch == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_payday_amount_title;
      TextView paydayAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (paydayAmountTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_payday_amount_value;
      TextView paydayAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (paydayAmountValue == null) {
        break missingId;
      }

      id = ViewIds.tv_payday_when_title;
      TextView paydayWhenTitle = ViewBindings.findChildViewById(rootView, id);
      if (paydayWhenTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_payday_when_value;
      TextView paydayWhenValue = ViewBindings.findChildViewById(rootView, id);
      if (paydayWhenValue == null) {
        break missingId;
      }

      id = ViewIds.view_item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // Every lookup above is required, including views that no field keeps. Because the lookups
      // run in this fixed order, when several views are absent the message names the first one in
      // the sequence. root and the cast rootView are the same object.
      return new PaydayBinding((ConstraintLayout) rootView, root, scrollView, setupPaydaysButton,
          paydayTitle, paydaySwitch, toolbar, paydayAmountTitle, paydayAmountValue, paydayWhenTitle,
          paydayWhenValue, itemDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, the name
    // ends in id/nsv_payday when the scroll view is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
