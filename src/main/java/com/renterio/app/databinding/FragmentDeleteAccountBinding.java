/*
 * Holds typed references to the views of the fragment_delete_account layout, so callers need not
 * look them up by id. A caller gets an instance from inflate, which inflates the layout and can
 * attach it, or from bind, which works on a view tree that is already inflated. Both routes end in
 * bind, the only caller of the private constructor. bind looks up eight required views in a fixed
 * order and fails on the first absent one, so every instance it returns has all fields set.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumPocketCardView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which ViewBinding requires. The layout root must be a
   * ConstraintLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumPocketCardView ppcvPocketCard;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vArrow;

  @NonNull
  public final View vBurned;

  @NonNull
  public final View vGradientBottom;

  @NonNull
  public final View vGradientTop;

  @NonNull
  public final View vLaser;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumPocketCardView ppcvPocketCard, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvTitle, @NonNull View vArrow, @NonNull View vBurned,
      @NonNull View vGradientBottom, @NonNull View vGradientTop, @NonNull View vLaser) {
    this.rootView = rootView;
    this.ppcvPocketCard = ppcvPocketCard;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vArrow = vArrow;
    this.vBurned = vBurned;
    this.vGradientBottom = vGradientBottom;
    this.vGradientTop = vGradientTop;
    this.vLaser = vLaser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. A non-null parent only supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById, so breaking out of this labeled block
    // leaves id naming the missing view. For example, if only tv_title is absent, the first two
    // lookups succeed and the code below reports tv_title.
    missingId: {
      id = R.id.ppcv_pocket_card;
      PlumPocketCardView ppcvPocketCard = rootView.findViewById(id);
      if (ppcvPocketCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = rootView.findViewById(id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.v_burned;
      View vBurned = rootView.findViewById(id);
      if (vBurned == null) {
        break missingId;
      }

      id = R.id.v_gradient_bottom;
      View vGradientBottom = rootView.findViewById(id);
      if (vGradientBottom == null) {
        break missingId;
      }

      id = R.id.v_gradient_top;
      View vGradientTop = rootView.findViewById(id);
      if (vGradientTop == null) {
        break missingId;
      }

      id = R.id.v_laser;
      View vLaser = rootView.findViewById(id);
      if (vLaser == null) {
        break missingId;
      }

      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, ppcvPocketCard, toolbar,
          tvTitle, vArrow, vBurned, vGradientBottom, vGradientTop, vLaser);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
