/*
 * Binds the one container of view_plum_story_bars: inflate attaches the layout to a required
 * parent and binds that parent as the root, and bind throws a NullPointerException naming
 * ll_plum_story_bars_container if the container is missing.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumStoryBarsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llPlumStoryBarsContainer;

  private ViewPlumStoryBarsBinding(@NonNull View rootView,
      @NonNull LinearLayout llPlumStoryBarsContainer) {
    this.rootView = rootView;
    this.llPlumStoryBarsContainer = llPlumStoryBarsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumStoryBarsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_story_bars, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumStoryBarsBinding bind(@NonNull View rootView) {
    int id = R.id.ll_plum_story_bars_container;
    // The root itself matches if it carries this id, since findViewById includes the view it is
    // called on.
    LinearLayout llPlumStoryBarsContainer = rootView.findViewById(id);
    if (llPlumStoryBarsContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewPlumStoryBarsBinding(rootView, llPlumStoryBarsContainer);
  }
}
