/*
 * Binds the views of view_plum_snackbar after inflating it into a required parent, which becomes
 * the root. bind finds the text container, the emoji text view, the plum_head view and the action
 * button in that order, throwing on the first missing id. The plum_head view is not kept as a
 * plain view: it is wrapped by ViewPlumHeadSmallBinding.bind, so its children are reached through
 * a nested binding.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.button.PlumMaterialButton;

import java.util.Objects;

public final class ViewPlumSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout cntSnackbarTextContainer;

  @NonNull
  public final EmojiTextView etvSnackbarText;

  /**
   * Nested binding built from the plum_head view rather than the view itself.
   */
  @NonNull
  public final ViewPlumHeadSmallBinding plumHead;

  @NonNull
  public final PlumMaterialButton pmbAction;

  private ViewPlumSnackbarBinding(@NonNull View rootView,
      @NonNull FrameLayout cntSnackbarTextContainer, @NonNull EmojiTextView etvSnackbarText,
      @NonNull ViewPlumHeadSmallBinding plumHead, @NonNull PlumMaterialButton pmbAction) {
    this.rootView = rootView;
    this.cntSnackbarTextContainer = cntSnackbarTextContainer;
    this.etvSnackbarText = etvSnackbarText;
    this.plumHead = plumHead;
    this.pmbAction = pmbAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the layout's views are attached into parent, so
    // parent is what bind searches and returns as the root.
    inflater.inflate(R.layout.view_plum_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumSnackbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.cnt_snackbar_text_container;
      FrameLayout cntSnackbarTextContainer = rootView.findViewById(id);
      if (cntSnackbarTextContainer == null) {
        break missingId;
      }

      id = R.id.etv_snackbar_text;
      EmojiTextView etvSnackbarText = rootView.findViewById(id);
      if (etvSnackbarText == null) {
        break missingId;
      }

      id = R.id.plum_head;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View plumHead = rootView.findViewById(id);
      if (plumHead == null) {
        break missingId;
      }
      // Runs before pmb_action is checked, so anything the nested bind raises surfaces ahead of a
      // missing action button.
      ViewPlumHeadSmallBinding binding_plumHead = ViewPlumHeadSmallBinding.bind(plumHead);

      id = R.id.pmb_action;
      PlumMaterialButton pmbAction = rootView.findViewById(id);
      if (pmbAction == null) {
        break missingId;
      }

      return new ViewPlumSnackbarBinding(rootView, cntSnackbarTextContainer, etvSnackbarText,
          binding_plumHead, pmbAction);
    }
    // id names whichever of the four lookups failed, for example pmb_action when only the button
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
