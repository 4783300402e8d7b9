/*
 * Binds the energy invite layout, a LinearLayout root, to typed fields for two inner
 * LinearLayouts, a PlumBubbleView and a nested plum_head binding. inflate builds the view tree
 * detached, adds it to the parent only on request and hands it to bind. bind checks ff_bubble,
 * ll_message_layout, pbv_amount and plum_head in that order and throws naming the first one not
 * found.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.databinding.ViewPlumHeadSmallBinding;
import com.renterio.ui.views.PlumBubbleView;

public final class ViewEnergyInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ffBubble;

  @NonNull
  public final LinearLayout llMessageLayout;

  @NonNull
  public final PlumBubbleView pbvAmount;

  @NonNull
  public final ViewPlumHeadSmallBinding plumHead;

  private ViewEnergyInviteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ffBubble,
      @NonNull LinearLayout llMessageLayout, @NonNull PlumBubbleView pbvAmount,
      @NonNull ViewPlumHeadSmallBinding plumHead) {
    this.rootView = rootView;
    this.ffBubble = ffBubble;
    this.llMessageLayout = llMessageLayout;
    this.pbvAmount = pbvAmount;
    this.plumHead = plumHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnergyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnergyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_energy_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnergyInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ff_bubble;
      LinearLayout ffBubble = rootView.findViewById(id);
      if (ffBubble == null) {
        break missingId;
      }

      id = R.id.ll_message_layout;
      LinearLayout llMessageLayout = rootView.findViewById(id);
      if (llMessageLayout == null) {
        break missingId;
      }

      id = R.id.pbv_amount;
      PlumBubbleView pbvAmount = rootView.findViewById(id);
      if (pbvAmount == null) {
        break missingId;
      }

      id = R.id.plum_head;
      View plumHead = rootView.findViewById(id);
      if (plumHead == null) {
        break missingId;
      }
      // The nested binding is built only after plum_head is found, so
      // ViewPlumHeadSmallBinding.bind never receives null from here.
      ViewPlumHeadSmallBinding binding_plumHead = ViewPlumHeadSmallBinding.bind(plumHead);

      return new ViewEnergyInviteBinding((LinearLayout) rootView, ffBubble, llMessageLayout,
          pbvAmount, binding_plumHead);
    }
    // Reached only via break, with id set to the missing view's id; getResourceName turns it into
    // a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
