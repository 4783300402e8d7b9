/*
 * Binds a placeholder item whose root is a ShimmerFrameLayout, with a constraint layout, a
 * barrier, a titles column, an emoji image view, a placeholder frame and a divider under it.
 * Callers inflate a fresh view, optionally attaching it to a parent, or bind an existing one. bind
 * resolves the six children by id in order, takes the shimmer field from the root itself, and
 * throws with the resource name of the first child not found.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renterio.ui.R;
import com.renterio.ui.views.PlumEmojiImageView;

public final class ViewPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout cntSaving;

  @NonNull
  public final LinearLayout llSavingsTitles;

  @NonNull
  public final PlumEmojiImageView peivSavingsIcon;

  @NonNull
  public final ShimmerFrameLayout sflPlaceholderItem;

  @NonNull
  public final FrameLayout tvSavingsPlaceholder;

  @NonNull
  public final View viewItemDivider;

  private ViewPlaceholderItemBinding(@NonNull ShimmerFrameLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout cntSaving, @NonNull LinearLayout llSavingsTitles,
      @NonNull PlumEmojiImageView peivSavingsIcon,
      @NonNull ShimmerFrameLayout sflPlaceholderItem, @NonNull FrameLayout tvSavingsPlaceholder,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cntSaving = cntSaving;
    this.llSavingsTitles = llSavingsTitles;
    this.peivSavingsIcon = peivSavingsIcon;
    this.sflPlaceholderItem = sflPlaceholderItem;
    this.tvSavingsPlaceholder = tvSavingsPlaceholder;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the shimmer root itself, which bind needs; when
    // asked, it is attached with addView after parent has supplied its layout parameters.
    View root = inflater.inflate(R.layout.view_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first child that was absent.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cnt_saving;
      ConstraintLayout cntSaving = (ConstraintLayout) rootView.findViewById(id);
      if (cntSaving == null) {
        break missingId;
      }

      id = R.id.ll_savings_titles;
      LinearLayout llSavingsTitles = (LinearLayout) rootView.findViewById(id);
      if (llSavingsTitles == null) {
        break missingId;
      }

      id = R.id.peiv_savings_icon;
      PlumEmojiImageView peivSavingsIcon = (PlumEmojiImageView) rootView.findViewById(id);
      if (peivSavingsIcon == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than looked up, so it has no id check and is
      // the same object getRoot returns.
      ShimmerFrameLayout sflPlaceholderItem = (ShimmerFrameLayout) rootView;

      id = R.id.tv_savings_placeholder;
      // Looked up and cast as a FrameLayout; a view of another type under this id throws
      // ClassCastException.
      FrameLayout tvSavingsPlaceholder = (FrameLayout) rootView.findViewById(id);
      if (tvSavingsPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewItemDivider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The root cast repeats the one above, so a root that is not a ShimmerFrameLayout has
      // already failed at that earlier cast.
      return new ViewPlaceholderItemBinding((ShimmerFrameLayout) rootView, barrier, cntSaving,
          llSavingsTitles, peivSavingsIcon, sflPlaceholderItem, tvSavingsPlaceholder,
          viewItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
