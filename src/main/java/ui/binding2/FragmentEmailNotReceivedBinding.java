/*
 * Gives typed access to the email-not-received layout, which holds reason blocks, two buttons, a
 * scroll view, a toolbar and several text views. inflate creates the tree and passes it to bind.
 * bind checks twenty-six children one after another and throws with the resource name of the first
 * one that comes back null. The constructor receives all twenty-six views but keeps only five of
 * them, plus the root, under field names that differ from their ids.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import binder.ChildViews;
import binder.RootBinding;
import app.login.LoginIds;
import app.login.LoginLayoutIds;

public final class FragmentEmailNotReceivedBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field's declared type matches the cast in bind. If the layout's view under
   * mb_chat_to_human is not a MaterialButton, bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton chatToHumanButton;

  /**
   * The field's declared type matches its cast in bind. Changing the button class in the layout
   * means changing this type and that cast together.
   */
  @NonNull
  public final PlumMaterialButton sendAnotherEmailButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Filled from tv_sent_to_email. It is the only text view among the ten looked up that is kept.
   */
  @NonNull
  public final TextView sentToEmailText;

  /**
   * Parameters follow the same order as the lookups in bind. Every reason container, frame, row
   * and text except tvSentToEmail is checked for presence and then dropped.
   */
  private FragmentEmailNotReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntReasonFour, @NonNull ConstraintLayout cntReasonOne,
      @NonNull ConstraintLayout cntReasonThree, @NonNull ConstraintLayout cntReasonTwo,
      @NonNull FrameLayout flReasonFour, @NonNull FrameLayout flReasonOne,
      @NonNull FrameLayout flReasonThree, @NonNull FrameLayout flSavingsIcon,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull MaterialButton mbChatToHuman, @NonNull PlumMaterialButton mbSendAnotherEmail,
      @NonNull NestedScrollView nsvEmailNotReceived, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvNoneWorked, @NonNull TextView tvReasonFourSubtitle,
      @NonNull TextView tvReasonFourTitle, @NonNull TextView tvReasonOneSubtitle,
      @NonNull TextView tvReasonOneTitle, @NonNull TextView tvReasonThreeSubtitle,
      @NonNull TextView tvReasonThreeTitle, @NonNull TextView tvReasonTwoSubtitle,
      @NonNull TextView tvReasonTwoTitle, @NonNull TextView tvSentToEmail) {
    // Only these five children and the root survive construction. Code that needs a reason title
    // or subtitle cannot reach it through this binding.
    this.rootView = rootView;
    this.chatToHumanButton = mbChatToHuman;
    this.sendAnotherEmailButton = mbSendAnotherEmail;
    this.scrollView = nsvEmailNotReceived;
    this.toolbar = toolbar;
    this.sentToEmailText = tvSentToEmail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailNotReceivedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. When attachToParent is
    // true, the view is added explicitly, and parent must not be null.
    View root = inflater.inflate(LoginLayoutIds.fragment_email_not_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailNotReceivedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks to the throw after this block with id still holding its id. Falling
    // through every check reaches the return.
    missingId: {
      // The lookups run in alphabetical order of the id names: four, one, three, two. That order
      // decides which id is reported. Example: if cnt_reason_four and cnt_reason_one are both
      // absent, the message names cnt_reason_four, because its check runs first.
      id = LoginIds.cnt_reason_four;
      ConstraintLayout cntReasonFour = (ConstraintLayout) ChildViews.find(id, rootView);
      if (cntReasonFour == null) {
        break missingId;
      }

      id = LoginIds.cnt_reason_one;
      ConstraintLayout cntReasonOne = (ConstraintLayout) ChildViews.find(id, rootView);
      if (cntReasonOne == null) {
        break missingId;
      }

      id = LoginIds.cnt_reason_three;
      ConstraintLayout cntReasonThree = (ConstraintLayout) ChildViews.find(id, rootView);
      if (cntReasonThree == null) {
        break missingId;
      }

      id = LoginIds.cnt_reason_two;
      ConstraintLayout cntReasonTwo = (ConstraintLayout) ChildViews.find(id, rootView);
      if (cntReasonTwo == null) {
        break missingId;
      }

      id = LoginIds.fl_reason_four;
      FrameLayout flReasonFour = (FrameLayout) ChildViews.find(id, rootView);
      if (flReasonFour == null) {
        break missingId;
      }

      id = LoginIds.fl_reason_one;
      FrameLayout flReasonOne = (FrameLayout) ChildViews.find(id, rootView);
      if (flReasonOne == null) {
        break missingId;
      }

      id = LoginIds.fl_reason_three;
      FrameLayout flReasonThree = (FrameLayout) ChildViews.find(id, rootView);
      if (flReasonThree == null) {
        break missingId;
      }

      // The frames are looked up as reason four, one and three, then fl_savings_icon. There is no
      // fl_reason_two, so a frame with that id added to the layout would not be checked.
      id = LoginIds.fl_savings_icon;
      FrameLayout flSavingsIcon = (FrameLayout) ChildViews.find(id, rootView);
      if (flSavingsIcon == null) {
        break missingId;
      }

      id = LoginIds.ll_four;
      LinearLayout llFour = (LinearLayout) ChildViews.find(id, rootView);
      if (llFour == null) {
        break missingId;
      }

      id = LoginIds.ll_one;
      LinearLayout llOne = (LinearLayout) ChildViews.find(id, rootView);
      if (llOne == null) {
        break missingId;
      }

      id = LoginIds.ll_three;
      LinearLayout llThree = (LinearLayout) ChildViews.find(id, rootView);
      if (llThree == null) {
        break missingId;
      }

      id = LoginIds.ll_two;
      LinearLayout llTwo = (LinearLayout) ChildViews.find(id, rootView);
      if (llTwo == null) {
        break missingId;
      }

      id = LoginIds.mb_chat_to_human;
      MaterialButton mbChatToHuman = (MaterialButton) ChildViews.find(id, rootView);
      if (mbChatToHuman == null) {
        break missingId;
      }

      id = LoginIds.mb_send_another_email;
      PlumMaterialButton mbSendAnotherEmail = (PlumMaterialButton) ChildViews.find(id, rootView);
      if (mbSendAnotherEmail == null) {
        break missingId;
      }

      // The scroll view id is nsv_email_not_received, while the stored field is named scrollView.
      id = LoginIds.nsv_email_not_received;
      NestedScrollView nsvEmailNotReceived = (NestedScrollView) ChildViews.find(id, rootView);
      if (nsvEmailNotReceived == null) {
        break missingId;
      }

      // The toolbar id is the same one the other login bindings use. Each binding resolves it only
      // inside its own root, so the shared name does not clash.
      id = LoginIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ChildViews.find(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = LoginIds.tv_none_worked;
      TextView tvNoneWorked = (TextView) ChildViews.find(id, rootView);
      if (tvNoneWorked == null) {
        break missingId;
      }

      id = LoginIds.tv_reason_four_subtitle;
      TextView tvReasonFourSubtitle = (TextView) ChildViews.find(id, rootView);
      if (tvReasonFourSubtitle == null) {
        break missingId;
      }

      id = LoginIds.tv_reason_four_title;
      TextView tvReasonFourTitle = (TextView) ChildViews.find(id, rootView);
      if (tvReasonFourTitle == null) {
        break missingId;
      }

      id = LoginIds.tv_reason_one_subtitle;
      TextView tvReasonOneSubtitle = (TextView) ChildViews.find(id, rootView);
      if (tvReasonOneSubtitle == null) {
        break missingId;
      }

      id = LoginIds.tv_reason_one_title;
      TextView tvReasonOneTitle = (TextView) ChildViews.find(id, rootView);
      if (tvReasonOneTitle == null) {
        break missingId;
      }

      id = LoginIds.tv_reason_three_subtitle;
      TextView tvReasonThreeSubtitle = (TextView) ChildViews.find(id, rootView);
      if (tvReasonThreeSubtitle == null) {
        break missingId;
      }

      id = LoginIds.tv_reason_three_title;
      TextView tvReasonThreeTitle = (TextView) ChildViews.find(id, rootView);
      if (tvReasonThreeTitle == null) {
        break missingId;
      }

      id = LoginIds.tv_reason_two_subtitle;
      TextView tvReasonTwoSubtitle = (TextView) ChildViews.find(id, rootView);
      if (tvReasonTwoSubtitle == null) {
        break missingId;
      }

      id = LoginIds.tv_reason_two_title;
      TextView tvReasonTwoTitle = (TextView) ChildViews.find(id, rootView);
      if (tvReasonTwoTitle == null) {
        break missingId;
      }

      id = LoginIds.tv_sent_to_email;
      TextView tvSentToEmail = (TextView) ChildViews.find(id, rootView);
      if (tvSentToEmail == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters by position. Many share a type,
      // such as four ConstraintLayouts and ten TextViews. Swapping tvSentToEmail with another
      // TextView would still compile but would put the wrong view in sentToEmailText.
      return new FragmentEmailNotReceivedBinding((ConstraintLayout) rootView, cntReasonFour,
          cntReasonOne, cntReasonThree, cntReasonTwo, flReasonFour, flReasonOne, flReasonThree,
          flSavingsIcon, llFour, llOne, llThree, llTwo, mbChatToHuman, mbSendAnotherEmail,
          nsvEmailNotReceived, toolbar, tvNoneWorked, tvReasonFourSubtitle, tvReasonFourTitle,
          tvReasonOneSubtitle, tvReasonOneTitle, tvReasonThreeSubtitle, tvReasonThreeTitle,
          tvReasonTwoSubtitle, tvReasonTwoTitle, tvSentToEmail);
    }
    // id is the id of the first null lookup. For example, if every view except tv_sent_to_email is
    // present, all twenty-five earlier checks pass and the message names tv_sent_to_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
