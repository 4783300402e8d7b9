/*
 * Gives typed access to a contact row built on a ConstraintLayout. Inflation always hands the view
 * to bind. bind looks up a barrier, an info container, an icon, two text views and a divider in a
 * fixed order, with the root itself standing in for cntSaving. All six lookups must succeed for
 * the binding to be built. The first one that returns null stops the block and is reported by its
 * resource name.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumEmojiImageView;

public final class RowContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout cntSaving;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final PlumEmojiImageView peivContactIcon;

  @NonNull
  public final TextView tvContactInvite;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final View viewItemDivider;

  private RowContactBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout cntSaving, @NonNull LinearLayout llContactInfo,
      @NonNull PlumEmojiImageView peivContactIcon, @NonNull TextView tvContactInvite,
      @NonNull TextView tvContactTitle, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cntSaving = cntSaving;
    this.llContactInfo = llContactInfo;
    this.peivContactIcon = peivContactIcon;
    this.tvContactInvite = tvContactInvite;
    this.tvContactTitle = tvContactTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. addView attaches it
    // separately, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The barrier is checked first, so a missing barrier is reported ahead of any other missing
      // view.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // cntSaving is the root cast to ConstraintLayout, the same object getRoot() returns, so it
      // has no lookup or null check.
      ConstraintLayout cntSaving = (ConstraintLayout) rootView;

      id = R.id.ll_contact_info;
      LinearLayout llContactInfo = rootView.findViewById(id);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.peiv_contact_icon;
      // The icon is typed as PlumEmojiImageView, so a view with this id must be assignable to that
      // type.
      PlumEmojiImageView peivContactIcon = rootView.findViewById(id);
      if (peivContactIcon == null) {
        break missingId;
      }

      id = R.id.tv_contact_invite;
      TextView tvContactInvite = rootView.findViewById(id);
      if (tvContactInvite == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = rootView.findViewById(id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.viewItemDivider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, so each field is set.
      return new RowContactBinding((ConstraintLayout) rootView, barrier, cntSaving, llContactInfo,
          peivContactIcon, tvContactInvite, tvContactTitle, viewItemDivider);
    }
    // For example, if every view exists except tv_contact_invite, id still holds that id here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
