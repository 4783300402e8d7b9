/*
 * Binds the fragment_select_category layout to a holder with the done button, the category list
 * and the toolbar. inflate builds the tree detached, attaches it when asked, and then calls bind.
 * bind checks four ids in a fixed order, including the frame layout with the fl_btn_done id, and
 * builds the holder only if every id resolves. Otherwise it throws with the resource name of the
 * first absent id.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.regulars.IdResources;
import app.regulars.LayoutResources;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class SelectCategoryFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlumMaterialButton doneButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final PlumToolbar toolbar;

  private SelectCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PlumMaterialButton doneButton, @NonNull FrameLayout doneButtonContainer,
      @NonNull RecyclerView categoryList, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.categoryList = categoryList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that the parent only supplies layout params; the attach
    // below then happens once, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutResources.fragment_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCategoryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each break leaves id at the value that failed, which is the only route to the throw after
    // the block.
    missingId: {
      // The button is checked before its frame layout, so a layout that lacks both reports
      // btn_done first.
      id = IdResources.btn_done;
      PlumMaterialButton doneButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = IdResources.fl_btn_done;
      FrameLayout doneButtonContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneButtonContainer == null) {
        break missingId;
      }

      id = IdResources.rv_regular_category;
      RecyclerView categoryList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = IdResources.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here
      // instead.
      return new SelectCategoryFragmentBinding((LinearLayout) rootView, doneButton,
          doneButtonContainer, categoryList, toolbar);
    }
    // getResourceName returns package:type/entry, so a missing rv_regular_category is reported
    // with a name ending in id/rv_regular_category; an id unknown to the resources throws
    // NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
