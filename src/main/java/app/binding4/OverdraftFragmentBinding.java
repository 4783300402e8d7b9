/*
 * Gives typed access to the views of the fragment_overdraft layout. inflate builds the tree from
 * LayoutIds.fragment_overdraft and hands its root to bind. bind resolves ten required children by
 * BrainDestinations ids and throws on the first absent one; otherwise it calls the private
 * constructor. Every instance therefore holds real views in all fields, and those fields never
 * change.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumMaterialSwitch;
import com.renterio.ui.view.list_item.PlumScreenTitleView;
import com.renterio.ui.view.textfield.PlumTextInputEditText;

import app.brain.BrainDestinations;
import app.brain.LayoutIds;

public final class OverdraftFragmentBinding implements ViewBinding {
  /**
   * Identical to the view passed to bind, and getRoot hands back this object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumTextInputEditText overdraftEditText;

  @NonNull
  public final PlumMaterialButton continueButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlumMaterialSwitch overdraftSwitch;

  @NonNull
  public final PlumScreenTitleView titleView;

  /**
   * Resolved from til_overdraft, while overdraftEditText comes from et_overdraft. bind checks each
   * id on its own and not how the two views are nested.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Uses BrainDestinations.toolbar, the same id the brain binding uses. Lookups are confined to
   * the given root, so the two layouts do not interfere.
   */
  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView editTextTitle;

  @NonNull
  public final TextView subtitle;

  private OverdraftFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumTextInputEditText overdraftEditText,
      @NonNull PlumMaterialButton continueButton, @NonNull NestedScrollView scrollView,
      @NonNull PlumMaterialSwitch overdraftSwitch, @NonNull PlumScreenTitleView titleView,
      @NonNull TextInputLayout inputLayout, @NonNull PlumToolbar toolbar,
      @NonNull TextView editTextTitle, @NonNull TextView subtitle, @NonNull View divider) {
    this.rootView = rootView;
    this.overdraftEditText = overdraftEditText;
    this.continueButton = continueButton;
    this.scrollView = scrollView;
    this.overdraftSwitch = overdraftSwitch;
    this.titleView = titleView;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.editTextTitle = editTextTitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Adding the view by hand when attachToParent is true requires a non-null parent. When it is
   * false, parent may be null and only supplies the root's layout params.
   */
  @NonNull
  public static OverdraftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_overdraft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout passes every lookup but fails with ClassCastException
   * when the binding is built.
   */
  @NonNull
  public static OverdraftFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // break exits with id set to the id just tried. For example, if et_overdraft and mbContinue
    // resolve but nsv_overdraft does not, the message names nsv_overdraft and later ids are never
    // tried.
    missingId: {
      id = BrainDestinations.et_overdraft;
      PlumTextInputEditText overdraftEditText = (PlumTextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (overdraftEditText == null) {
        break missingId;
      }

      id = BrainDestinations.mbContinue;
      PlumMaterialButton continueButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = BrainDestinations.nsv_overdraft;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = BrainDestinations.pms_overdraft;
      PlumMaterialSwitch overdraftSwitch = (PlumMaterialSwitch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (overdraftSwitch == null) {
        break missingId;
      }

      id = BrainDestinations.pstv_overdraft;
      PlumScreenTitleView titleView = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = BrainDestinations.til_overdraft;
      TextInputLayout inputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = BrainDestinations.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = BrainDestinations.tv_overdraft_edittext_title;
      TextView editTextTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = BrainDestinations.tv_overdraft_subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = BrainDestinations.view_item_divider;
      // There is no cast here, so a view of any type under view_item_divider satisfies the check.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new OverdraftFragmentBinding((ConstraintLayout) rootView, overdraftEditText,
          continueButton, scrollView, overdraftSwitch, titleView, inputLayout, toolbar,
          editTextTitle, subtitle, divider);
    }
    // The int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
