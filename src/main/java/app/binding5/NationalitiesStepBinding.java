/*
 * Binds the fragment_nationalities_step layout into public final fields: a ConstraintLayout root
 * with a toolbar, a RecyclerView and two buttons. inflate creates the tree and hands it to bind,
 * which requires all four children and throws naming the first one missing.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import com.renterio.investments.R;

public final class NationalitiesStepBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.pmb_add_another_nationality. It is passed to the constructor ahead of the
   * done button, which shares its type, so argument order decides which field each button lands
   * in.
   */
  @NonNull
  public final PlumMaterialButton addAnotherNationalityButton;

  @NonNull
  public final PlumMaterialButton doneButton;

  /**
   * Resolved from R.id.rv_nationalities.
   */
  @NonNull
  public final RecyclerView nationalitiesRecyclerView;

  @NonNull
  public final PlumToolbar toolbar;

  private NationalitiesStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton pmbAddAnotherNationality, @NonNull PlumMaterialButton btnDone,
      @NonNull RecyclerView rvNationalities, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.addAnotherNationalityButton = pmbAddAnotherNationality;
    this.doneButton = btnDone;
    this.nationalitiesRecyclerView = rvNationalities;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalitiesStepBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, and the view is attached only through
    // addView. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_nationalities_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalitiesStepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and record their ID first. For example, if both buttons resolve but
    // rv_nationalities does not, the break leaves id at rv_nationalities and the toolbar is never
    // searched.
    missingId: {
      id = R.id.pmb_add_another_nationality;
      PlumMaterialButton pmbAddAnotherNationality = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbAddAnotherNationality == null) {
        break missingId;
      }

      id = R.id.pmb_done;
      PlumMaterialButton btnDone = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rv_nationalities;
      RecyclerView rvNationalities = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvNationalities == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NationalitiesStepBinding((ConstraintLayout) rootView, pmbAddAnotherNationality,
          btnDone, rvNationalities, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
