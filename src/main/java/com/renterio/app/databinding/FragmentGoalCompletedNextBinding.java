/*
 * Holds typed references to the views of the fragment_goal_completed_next layout so callers don't
 * have to look them up again. Both inflate overloads end in bind, and bind can also be called on a
 * hierarchy built elsewhere. It looks up each required id under the root, stops at the first one
 * absent, and otherwise passes every view to the private constructor. All fields are final and set
 * once, so an instance stays tied to one hierarchy.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumPocketCardView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentGoalCompletedNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoalCompletedOptions;

  @NonNull
  public final NestedScrollView nsvGoalCompleted;

  @NonNull
  public final PlumPocketCardView ppcvPocketCard;

  @NonNull
  public final RecyclerView rvGoalCompleted;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentGoalCompletedNextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoalCompletedOptions, @NonNull NestedScrollView nsvGoalCompleted,
      @NonNull PlumPocketCardView ppcvPocketCard, @NonNull RecyclerView rvGoalCompleted,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.llGoalCompletedOptions = llGoalCompletedOptions;
    this.nsvGoalCompleted = nsvGoalCompleted;
    this.ppcvPocketCard = ppcvPocketCard;
    this.rvGoalCompleted = rvGoalCompleted;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalCompletedNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalCompletedNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always done by the addView below, so a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_goal_completed_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalCompletedNextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in a fixed order, and id always holds the one just tried. If both
    // ll_goal_completed_options and toolbar are absent, the message names
    // ll_goal_completed_options.
    missingId: {
      id = R.id.ll_goal_completed_options;
      LinearLayout llGoalCompletedOptions = (LinearLayout) rootView.findViewById(id);
      if (llGoalCompletedOptions == null) {
        break missingId;
      }

      id = R.id.nsv_goal_completed;
      NestedScrollView nsvGoalCompleted = (NestedScrollView) rootView.findViewById(id);
      if (nsvGoalCompleted == null) {
        break missingId;
      }

      id = R.id.ppcv_pocket_card;
      PlumPocketCardView ppcvPocketCard = (PlumPocketCardView) rootView.findViewById(id);
      if (ppcvPocketCard == null) {
        break missingId;
      }

      id = R.id.rv_goal_completed;
      RecyclerView rvGoalCompleted = (RecyclerView) rootView.findViewById(id);
      if (rvGoalCompleted == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentGoalCompletedNextBinding((LinearLayout) rootView, llGoalCompletedOptions,
          nsvGoalCompleted, ppcvPocketCard, rvGoalCompleted, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
