/*
 * Gives typed access to the views of the fragment_name_on_card layout, whose root is a
 * MotionLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required child by id, wraps the ll_card child in an IncludeCardBinding and builds the
 * holder. If any child is not found, bind throws a NullPointerException that names its id. getRoot
 * returns the same MotionLayout that the public root field holds.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentNameOnCardBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final IncludeCardBinding llCard;

  @NonNull
  public final MaterialButton mbContinue;

  @NonNull
  public final MotionLayout root;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJustASec;

  private FragmentNameOnCardBinding(@NonNull MotionLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull IncludeCardBinding llCard,
      @NonNull MaterialButton mbContinue, @NonNull MotionLayout root,
      @NonNull RecyclerView rvSuggestions, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvJustASec) {
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.llCard = llCard;
    this.mbContinue = mbContinue;
    this.root = root;
    this.rvSuggestions = rvSuggestions;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvJustASec = tvJustASec;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameOnCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameOnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the view
    // stays detached; the next step does the attaching. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_name_on_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameOnCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the search. Breaking out of the labelled block lets
    // the code after it report the first id that was not found. For example, if cpi_loading is
    // present but ll_card is not, id holds R.id.ll_card.
    missingId: {
      id = R.id.cpi_loading;
      CircularProgressIndicator cpiLoading = rootView.findViewById(id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.ll_card;
      View llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }
      IncludeCardBinding binding_llCard = IncludeCardBinding.bind(llCard);

      id = R.id.mb_continue;
      MaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      // The root itself becomes the root field rather than being looked up by id. If the layout's
      // root is not a MotionLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      MotionLayout root = (MotionLayout) rootView;

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = rootView.findViewById(id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_justASec;
      TextView tvJustASec = rootView.findViewById(id);
      if (tvJustASec == null) {
        break missingId;
      }

      return new FragmentNameOnCardBinding((MotionLayout) rootView, cpiLoading, binding_llCard,
          mbContinue, root, rvSuggestions, toolbar, tvDescription, tvJustASec);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
