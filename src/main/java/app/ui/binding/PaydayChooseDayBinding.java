/*
 * Binds the day-choice layout, which holds a done button, a recycler view and a toolbar. inflate
 * creates the views and calls bind. bind requires all three children and throws
 * NullPointerException naming the first missing one, checking in the order done button, list,
 * toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class PaydayChooseDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton doneButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlumToolbar toolbar;

  private PaydayChooseDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton doneButton, @NonNull RecyclerView recyclerView,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaydayChooseDayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragment_payday_choose_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaydayChooseDayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break exits here with id naming the lookup that failed; the block otherwise ends in the
    // return.
    missingId: {
      id = ViewIds.pmb_done;
      PlumMaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.rv_choose_day;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root cast happens here, so a
      // non-ConstraintLayout root throws ClassCastException after the children were found.
      return new PaydayChooseDayBinding((ConstraintLayout) rootView, doneButton, recyclerView,
          toolbar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
