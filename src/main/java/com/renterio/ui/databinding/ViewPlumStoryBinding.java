/*
 * Wraps view_plum_story, whose root is a ConstraintLayout, exposing it as container plus two frame
 * areas and a PlumStoryBars view. Both inflate paths build the root detached, attach it only when
 * asked, and pass it to bind. bind casts the root first, then finds the left area, right area and
 * story bars in order. It throws a NullPointerException naming the first missing id.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.story.PlumStoryBars;

public final class ViewPlumStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, filled from the cast root and not looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flLeftArea;

  @NonNull
  public final FrameLayout flRightArea;

  @NonNull
  public final PlumStoryBars psbStoryBars;

  private ViewPlumStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flLeftArea,
      @NonNull FrameLayout flRightArea, @NonNull PlumStoryBars psbStoryBars) {
    this.rootView = rootView;
    this.container = container;
    this.flLeftArea = flLeftArea;
    this.flRightArea = flRightArea;
    this.psbStoryBars = psbStoryBars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlumStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plum_story, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlumStoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Casting before the lookups means a root of another type fails with ClassCastException
      // first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_left_area;
      FrameLayout flLeftArea = rootView.findViewById(id);
      if (flLeftArea == null) {
        break missingId;
      }

      id = R.id.fl_right_area;
      FrameLayout flRightArea = rootView.findViewById(id);
      if (flRightArea == null) {
        break missingId;
      }

      id = R.id.psb_story_bars;
      // The result of findViewById is cast to PlumStoryBars on assignment, so a view with this id
      // of another type throws ClassCastException.
      PlumStoryBars psbStoryBars = rootView.findViewById(id);
      if (psbStoryBars == null) {
        break missingId;
      }

      return new ViewPlumStoryBinding((ConstraintLayout) rootView, container, flLeftArea,
          flRightArea, psbStoryBars);
    }
    // Example: with fl_left_area present and fl_right_area absent, id is R.id.fl_right_area and
    // psb_story_bars is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
