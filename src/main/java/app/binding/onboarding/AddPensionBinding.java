/*
 * Binds the add-pension onboarding layout, exposing its continue, delete and update buttons, its
 * provider row, two text fields, the toolbar and a footnote as typed final fields. inflate builds
 * the layout without attaching it, optionally adds it to the parent, and then delegates to bind,
 * which can also be called directly on an existing root. bind checks eleven child ids in a fixed
 * order and throws naming the first absent one. Otherwise it passes every found view to the
 * private constructor.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.emoji.PlumEmojiTextInputLayout;
import com.renterio.ui.view.list_item.PlumMenuRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class AddPensionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * continueButton, deleteProviderButton and updateProviderButton come from pmb_continue,
   * pmb_delete_provider and pmb_update_provider; the field names drop the id prefixes.
   */
  @NonNull
  public final PlumMaterialButton continueButton;

  @NonNull
  public final PlumMaterialButton deleteProviderButton;

  @NonNull
  public final PlumMaterialButton updateProviderButton;

  @NonNull
  public final PlumMenuRow pensionProvider;

  /**
   * These hold the inner edit texts from tiet_pension_value and tiet_policy_number, so text is
   * read from them directly rather than through their input layouts.
   */
  @NonNull
  public final TextInputEditText pensionValue;

  @NonNull
  public final TextInputEditText policyNumber;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView footnote;

  /**
   * bind supplies every argument after a successful lookup. The barrier and the two input layouts
   * are checked for presence there, just like the exposed views.
   */
  private AddPensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomButtons,
      @NonNull PlumEmojiTextInputLayout petilPensionValue,
      @NonNull PlumEmojiTextInputLayout petilPolicyNumber,
      @NonNull PlumMaterialButton pmbContinue,
      @NonNull PlumMaterialButton pmbDeleteProvider,
      @NonNull PlumMaterialButton pmbUpdateProvider,
      @NonNull PlumMenuRow pmrPensionProvider,
      @NonNull TextInputEditText tietPensionValue,
      @NonNull TextInputEditText tietPolicyNumber,
      @NonNull PlumToolbar toolbar,
      @NonNull TextView tvFootnote) {
    this.rootView = rootView;
    this.continueButton = pmbContinue;
    this.deleteProviderButton = pmbDeleteProvider;
    this.updateProviderButton = pmbUpdateProvider;
    this.pensionProvider = pmrPensionProvider;
    this.pensionValue = tietPensionValue;
    this.policyNumber = tietPolicyNumber;
    this.toolbar = toolbar;
    this.footnote = tvFootnote;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPensionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // the view is added by hand next, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_add_pension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPensionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and carries the last assigned id to
    // the error path. Because lookups run top to bottom, a layout missing both toolbar and
    // tv_footnote reports toolbar.
    missingId: {
      id = ViewIds.barrier_bottom_buttons;
      Barrier barrierBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomButtons == null) {
        break missingId;
      }

      id = ViewIds.petil_pension_value;
      PlumEmojiTextInputLayout petilPensionValue = ViewBindings.findChildViewById(rootView, id);
      if (petilPensionValue == null) {
        break missingId;
      }

      id = ViewIds.petil_policy_number;
      PlumEmojiTextInputLayout petilPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (petilPolicyNumber == null) {
        break missingId;
      }

      id = ViewIds.pmb_continue;
      PlumMaterialButton pmbContinue = ViewBindings.findChildViewById(rootView, id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = ViewIds.pmb_delete_provider;
      PlumMaterialButton pmbDeleteProvider = ViewBindings.findChildViewById(rootView, id);
      if (pmbDeleteProvider == null) {
        break missingId;
      }

      id = ViewIds.pmb_update_provider;
      PlumMaterialButton pmbUpdateProvider = ViewBindings.findChildViewById(rootView, id);
      if (pmbUpdateProvider == null) {
        break missingId;
      }

      id = ViewIds.pmr_pension_provider;
      PlumMenuRow pmrPensionProvider = ViewBindings.findChildViewById(rootView, id);
      if (pmrPensionProvider == null) {
        break missingId;
      }

      id = ViewIds.tiet_pension_value;
      TextInputEditText tietPensionValue = ViewBindings.findChildViewById(rootView, id);
      if (tietPensionValue == null) {
        break missingId;
      }

      id = ViewIds.tiet_policy_number;
      TextInputEditText tietPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietPolicyNumber == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_footnote;
      TextView tvFootnote = ViewBindings.findChildViewById(rootView, id);
      if (tvFootnote == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails with ClassCastException
      // instead of the missing-view error.
      return new AddPensionBinding((ConstraintLayout) rootView, barrierBottomButtons,
          petilPensionValue, petilPolicyNumber, pmbContinue, pmbDeleteProvider, pmbUpdateProvider,
          pmrPensionProvider, tietPensionValue, tietPolicyNumber, toolbar, tvFootnote);
    }
    // The message uses the id's full resource name, in the form package:type/entry, so the failing
    // view can be identified without reading the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
