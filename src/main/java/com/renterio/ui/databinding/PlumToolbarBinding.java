/*
 * Holds typed references to the toolbar layout's views, whose root is itself a Toolbar: a barrier,
 * a guideline, a right-hand icon and text, a search view and an emoji text title. The inflate
 * overloads create the layout and pass its root to bind. bind finds each child by id, casts the
 * root to Toolbar, and throws naming the first missing id.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.textInputLayout.PlumSearchView;

public final class PlumToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivToolbarRightIcon;

  @NonNull
  public final PlumSearchView llToolbarSearch;

  /**
   * Same object as rootView, exposed publicly as the toolbar itself alongside getRoot.
   */
  @NonNull
  public final Toolbar tbContainer;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final EmojiTextView tvToolbarTitle;

  private PlumToolbarBinding(@NonNull Toolbar rootView, @NonNull Barrier barrierRight,
      @NonNull Guideline guideline, @NonNull ImageView ivToolbarRightIcon,
      @NonNull PlumSearchView llToolbarSearch, @NonNull Toolbar tbContainer,
      @NonNull TextView tvToolbarRight, @NonNull EmojiTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.barrierRight = barrierRight;
    this.guideline = guideline;
    this.ivToolbarRightIcon = ivToolbarRightIcon;
    this.llToolbarSearch = llToolbarSearch;
    this.tbContainer = tbContainer;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PlumToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlumToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent's
    // type while leaving the add to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.plum_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlumToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_right;
      Barrier barrierRight = rootView.findViewById(id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_icon;
      ImageView ivToolbarRightIcon = rootView.findViewById(id);
      if (ivToolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_search;
      PlumSearchView llToolbarSearch = rootView.findViewById(id);
      if (llToolbarSearch == null) {
        break missingId;
      }

      // The root itself is the toolbar, so it is cast rather than looked up. A root that is not a
      // Toolbar fails here with ClassCastException, but only after the four lookups above have
      // succeeded.
      Toolbar tbContainer = (Toolbar) rootView;

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = rootView.findViewById(id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      EmojiTextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new PlumToolbarBinding((Toolbar) rootView, barrierRight, guideline, ivToolbarRightIcon,
          llToolbarSearch, tbContainer, tvToolbarRight, tvToolbarTitle);
    }
    // id still holds the lookup that failed; for example, it is R.id.tv_toolbar_title if only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
