/*
 * Binds the pocket creation layout: a ConstraintLayout root holding a toolbar, a scroll view, an
 * editable pocket card, a colour list, a goal row with a currency goal input, and continue and
 * delete buttons. inflate builds the layout and defers to bind. bind finds eleven children by id
 * and throws naming the first absent one. Otherwise it stores nine of them in public fields and
 * keeps the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.card.PlumPocketEditCardView;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.view.textfield.PlumCurrencyTextInputLayout;

public final class CreatePocketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton continueButton;

  @NonNull
  public final PlumMaterialButton deleteButton;

  @NonNull
  public final PlumMenuRow goalRow;

  @NonNull
  public final PlumPocketEditCardView pocketEditCard;

  @NonNull
  public final RecyclerView colorsRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText goalEditText;

  @NonNull
  public final PlumCurrencyTextInputLayout goalInputLayout;

  @NonNull
  public final PlumToolbar toolbar;

  // The frame layout and the separator are only required to exist; they are not kept.
  private CreatePocketBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout frameLayout, @NonNull final PlumMaterialButton continueButton,
      @NonNull final PlumMaterialButton deleteButton, @NonNull final PlumMenuRow goalRow,
      @NonNull final PlumPocketEditCardView pocketEditCard,
      @NonNull final RecyclerView colorsRecycler, @NonNull final NestedScrollView scrollView,
      @NonNull final TextInputEditText goalEditText,
      @NonNull final PlumCurrencyTextInputLayout goalInputLayout,
      @NonNull final PlumToolbar toolbar, @NonNull final View firstSeparatorView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.deleteButton = deleteButton;
    this.goalRow = goalRow;
    this.pocketEditCard = pocketEditCard;
    this.colorsRecycler = colorsRecycler;
    this.scrollView = scrollView;
    this.goalEditText = goalEditText;
    this.goalInputLayout = goalInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePocketBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // without adding it; attaching happens below only on request, and then parent must be
    // non-null.
    final View root = inflater.inflate(LayoutIds.fragment_create_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePocketBinding bind(@NonNull final View rootView) {
    // id is assigned before every lookup so that, after a break, it identifies exactly the view
    // that was missing.
    int id;
    missingId: {
      // Lookups follow the lexical order of the id names rather than screen order; with both
      // mb_delete and toolbar absent, mb_delete is reached first and is the one reported.
      id = ViewIds.frame_layout;
      final FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.mb_continue;
      final PlumMaterialButton continueButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.mb_delete;
      final PlumMaterialButton deleteButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ViewIds.pmr_goal;
      final PlumMenuRow goalRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (goalRow == null) {
        break missingId;
      }

      id = ViewIds.ppecv;
      final PlumPocketEditCardView pocketEditCard = (PlumPocketEditCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pocketEditCard == null) {
        break missingId;
      }

      id = ViewIds.rv_colors;
      final RecyclerView colorsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (colorsRecycler == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      final NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tiet_goal;
      final TextInputEditText goalEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (goalEditText == null) {
        break missingId;
      }

      id = ViewIds.til_goal;
      final PlumCurrencyTextInputLayout goalInputLayout =
          (PlumCurrencyTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (goalInputLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      final PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.v_first_separator;
      // No cast here, so any view class carrying this id is accepted; only its presence is
      // checked.
      final View firstSeparatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstSeparatorView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout;
      // each child cast above does the same when the view with that id has a different type.
      return new CreatePocketBinding((ConstraintLayout) rootView, frameLayout, continueButton,
          deleteButton, goalRow, pocketEditCard, colorsRecycler, scrollView, goalEditText,
          goalInputLayout, toolbar, firstSeparatorView);
    }
    // Reached only after a break; getResourceName turns the failed id into the full
    // package:type/entry name used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
