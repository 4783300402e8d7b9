/*
 * Binds a two-view layout: a done button and a recycler view, with no toolbar. inflate creates the
 * tree and calls bind. bind requires both children, checking the button first, and throws
 * NullPointerException naming the missing one.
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

import com.renterio.ui.button.PlumMaterialButton;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class PaydayFirstLastDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton doneButton;

  @NonNull
  public final RecyclerView recyclerView;

  private PaydayFirstLastDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton doneButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaydayFirstLastDayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when asked; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_payday_first_last_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaydayFirstLastDayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.pmb_done;
      PlumMaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The list uses the same id, rv_choose_day, as the day-choice layout's list, but it is
      // looked up only within this root.
      id = ViewIds.rv_choose_day;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found. The root cast is here, after the lookups.
      return new PaydayFirstLastDayBinding((ConstraintLayout) rootView, doneButton, recyclerView);
    }
    // Only a break reaches this point. The failing id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
