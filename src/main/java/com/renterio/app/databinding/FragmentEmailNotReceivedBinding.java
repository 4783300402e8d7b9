/*
 * Holds typed references to the views of the fragment_email_not_received layout: a
 * ConstraintLayout root, a scroll view, a toolbar, two buttons, and groups of views named for
 * reasons one to four. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind directly on a view already inflated from
 * that layout. bind looks up every required ID in a fixed order. It either builds the binding with
 * every view found or throws, so a returned instance never holds a null reference.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Instances never change after they are built: every field is final and is set once in the private
 * constructor, and only bind calls that constructor.
 */
public final class FragmentEmailNotReceivedBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot. bind fills it by casting the view it
   * receives to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each of reasons one to four has a ConstraintLayout, a LinearLayout and title and subtitle
   * TextViews. FrameLayouts exist only for reasons one, three and four, along with flSavingsIcon.
   */
  @NonNull public final ConstraintLayout cntReasonFour;
  @NonNull public final ConstraintLayout cntReasonOne;
  @NonNull public final ConstraintLayout cntReasonThree;
  @NonNull public final ConstraintLayout cntReasonTwo;
  @NonNull public final FrameLayout flReasonFour;
  @NonNull public final FrameLayout flReasonOne;
  @NonNull public final FrameLayout flReasonThree;
  @NonNull public final FrameLayout flSavingsIcon;
  @NonNull public final LinearLayout llFour;
  @NonNull public final LinearLayout llOne;
  @NonNull public final LinearLayout llThree;
  @NonNull public final LinearLayout llTwo;
  @NonNull public final MaterialButton mbChatToHuman;
  @NonNull public final PlumMaterialButton mbSendAnotherEmail;
  @NonNull public final NestedScrollView nsvEmailNotReceived;
  @NonNull public final PlumToolbar toolbar;
  @NonNull public final TextView tvNoneWorked;
  @NonNull public final TextView tvReasonFourSubtitle;
  @NonNull public final TextView tvReasonFourTitle;
  @NonNull public final TextView tvReasonOneSubtitle;
  @NonNull public final TextView tvReasonOneTitle;
  @NonNull public final TextView tvReasonThreeSubtitle;
  @NonNull public final TextView tvReasonThreeTitle;
  @NonNull public final TextView tvReasonTwoSubtitle;
  @NonNull public final TextView tvReasonTwoTitle;
  @NonNull public final TextView tvSentToEmail;

  /**
   * Parameters follow the field order, which is alphabetical by field name. Four
   * ConstraintLayouts, four FrameLayouts, four LinearLayouts and ten TextViews share types, so
   * swapping two of them in bind's call would still compile but would wire the wrong views. Keep
   * both lists in step when adding a view.
   */
  private FragmentEmailNotReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntReasonFour, @NonNull ConstraintLayout cntReasonOne,
      @NonNull ConstraintLayout cntReasonThree, @NonNull ConstraintLayout cntReasonTwo,
      @NonNull FrameLayout flReasonFour, @NonNull FrameLayout flReasonOne,
      @NonNull FrameLayout flReasonThree, @NonNull FrameLayout flSavingsIcon,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull MaterialButton mbChatToHuman,
      @NonNull PlumMaterialButton mbSendAnotherEmail, @NonNull NestedScrollView nsvEmailNotReceived,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvNoneWorked,
      @NonNull TextView tvReasonFourSubtitle, @NonNull TextView tvReasonFourTitle,
      @NonNull TextView tvReasonOneSubtitle, @NonNull TextView tvReasonOneTitle,
      @NonNull TextView tvReasonThreeSubtitle, @NonNull TextView tvReasonThreeTitle,
      @NonNull TextView tvReasonTwoSubtitle, @NonNull TextView tvReasonTwoTitle,
      @NonNull TextView tvSentToEmail) {
    this.rootView = rootView;
    this.cntReasonFour = cntReasonFour;
    this.cntReasonOne = cntReasonOne;
    this.cntReasonThree = cntReasonThree;
    this.cntReasonTwo = cntReasonTwo;
    this.flReasonFour = flReasonFour;
    this.flReasonOne = flReasonOne;
    this.flReasonThree = flReasonThree;
    this.flSavingsIcon = flSavingsIcon;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.mbChatToHuman = mbChatToHuman;
    this.mbSendAnotherEmail = mbSendAnotherEmail;
    this.nsvEmailNotReceived = nsvEmailNotReceived;
    this.toolbar = toolbar;
    this.tvNoneWorked = tvNoneWorked;
    this.tvReasonFourSubtitle = tvReasonFourSubtitle;
    this.tvReasonFourTitle = tvReasonFourTitle;
    this.tvReasonOneSubtitle = tvReasonOneSubtitle;
    this.tvReasonOneTitle = tvReasonOneTitle;
    this.tvReasonThreeSubtitle = tvReasonThreeSubtitle;
    this.tvReasonThreeTitle = tvReasonThreeTitle;
    this.tvReasonTwoSubtitle = tvReasonTwoSubtitle;
    this.tvReasonTwoTitle = tvReasonTwoTitle;
    this.tvSentToEmail = tvSentToEmail;
  }

  /**
   * This narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout
   * type without a cast. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentEmailNotReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailNotReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can generate the root's layout params. Attaching is
    // always false here so that the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_email_not_received, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentEmailNotReceivedBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup returned null.
    int id;
    // Any break skips the constructor call and falls through to the exception below; the return
    // inside the block runs only when every lookup succeeds. The String named missingId further
    // down does not clash with this label, because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups stop at the first miss. For example, if cnt_reason_four is found but
      // cnt_reason_one is not, id is R.id.cnt_reason_one at the break, and no later ID is checked.
      id = R.id.cnt_reason_four;
      ConstraintLayout cntReasonFour = rootView.findViewById(id);
      if (cntReasonFour == null) {
        break missingId;
      }

      id = R.id.cnt_reason_one;
      ConstraintLayout cntReasonOne = rootView.findViewById(id);
      if (cntReasonOne == null) {
        break missingId;
      }

      id = R.id.cnt_reason_three;
      ConstraintLayout cntReasonThree = rootView.findViewById(id);
      if (cntReasonThree == null) {
        break missingId;
      }

      id = R.id.cnt_reason_two;
      ConstraintLayout cntReasonTwo = rootView.findViewById(id);
      if (cntReasonTwo == null) {
        break missingId;
      }

      id = R.id.fl_reason_four;
      FrameLayout flReasonFour = rootView.findViewById(id);
      if (flReasonFour == null) {
        break missingId;
      }

      id = R.id.fl_reason_one;
      FrameLayout flReasonOne = rootView.findViewById(id);
      if (flReasonOne == null) {
        break missingId;
      }

      id = R.id.fl_reason_three;
      FrameLayout flReasonThree = rootView.findViewById(id);
      if (flReasonThree == null) {
        break missingId;
      }

      id = R.id.fl_savings_icon;
      FrameLayout flSavingsIcon = rootView.findViewById(id);
      if (flSavingsIcon == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.mb_chat_to_human;
      MaterialButton mbChatToHuman = rootView.findViewById(id);
      if (mbChatToHuman == null) {
        break missingId;
      }

      id = R.id.mb_send_another_email;
      PlumMaterialButton mbSendAnotherEmail = rootView.findViewById(id);
      if (mbSendAnotherEmail == null) {
        break missingId;
      }

      id = R.id.nsv_email_not_received;
      NestedScrollView nsvEmailNotReceived = rootView.findViewById(id);
      if (nsvEmailNotReceived == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_none_worked;
      TextView tvNoneWorked = rootView.findViewById(id);
      if (tvNoneWorked == null) {
        break missingId;
      }

      id = R.id.tv_reason_four_subtitle;
      TextView tvReasonFourSubtitle = rootView.findViewById(id);
      if (tvReasonFourSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_four_title;
      TextView tvReasonFourTitle = rootView.findViewById(id);
      if (tvReasonFourTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_one_subtitle;
      TextView tvReasonOneSubtitle = rootView.findViewById(id);
      if (tvReasonOneSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_one_title;
      TextView tvReasonOneTitle = rootView.findViewById(id);
      if (tvReasonOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_three_subtitle;
      TextView tvReasonThreeSubtitle = rootView.findViewById(id);
      if (tvReasonThreeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_three_title;
      TextView tvReasonThreeTitle = rootView.findViewById(id);
      if (tvReasonThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_two_subtitle;
      TextView tvReasonTwoSubtitle = rootView.findViewById(id);
      if (tvReasonTwoSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_two_title;
      TextView tvReasonTwoTitle = rootView.findViewById(id);
      if (tvReasonTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_sent_to_email;
      TextView tvSentToEmail = rootView.findViewById(id);
      if (tvSentToEmail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Calling bind on another view
      // type that contains all of these IDs fails here with a ClassCastException.
      return new FragmentEmailNotReceivedBinding((ConstraintLayout) rootView, cntReasonFour,
          cntReasonOne, cntReasonThree, cntReasonTwo, flReasonFour, flReasonOne, flReasonThree,
          flSavingsIcon, llFour, llOne, llThree, llTwo, mbChatToHuman, mbSendAnotherEmail,
          nsvEmailNotReceived, toolbar, tvNoneWorked, tvReasonFourSubtitle, tvReasonFourTitle,
          tvReasonOneSubtitle, tvReasonOneTitle, tvReasonThreeSubtitle, tvReasonThreeTitle,
          tvReasonTwoSubtitle, tvReasonTwoTitle, tvSentToEmail);
    }
    // The resource name has the form package:type/entry, e.g. com.renterio.app:id/tv_sent_to_email, so
    // the message names the XML ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path that reaches this point throws, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
