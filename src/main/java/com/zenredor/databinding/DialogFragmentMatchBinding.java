/*
 * Binds the dialog_fragment_match layout, whose root is a LinearLayout, to eight typed child
 * fields. inflate creates the tree and defers to bind, which finds each child by id in declaration
 * order and passes all of them with the root to the private constructor. The root is kept
 * privately and reached through getRoot; no public field mirrors it. Any missing child stops bind
 * with a NullPointerException naming that id, so no partly filled binding escapes.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripButton;
import com.zenredor.uicomponents.GripTextView;

public final class DialogFragmentMatchBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching the cast bind makes after all lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout dialogFragmentMatchButtonsLl;

  @NonNull
  public final GripButton dialogFragmentMatchCancelBtn;

  @NonNull
  public final Button dialogFragmentMatchMessageBtn;

  @NonNull
  public final Button dialogFragmentMatchRequestMeetingBtn;

  @NonNull
  public final GripTextView dialogFragmentMatchText2Tv;

  @NonNull
  public final TextView dialogFragmentMatchText3Tv;

  /**
   * Declared as EditText, so a plain TextView carrying this id would fail the cast in bind rather
   * than be accepted.
   */
  @NonNull
  public final EditText dialogMatchSuggestedTv;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private DialogFragmentMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout dialogFragmentMatchButtonsLl,
      @NonNull GripButton dialogFragmentMatchCancelBtn, @NonNull Button dialogFragmentMatchMessageBtn,
      @NonNull Button dialogFragmentMatchRequestMeetingBtn,
      @NonNull GripTextView dialogFragmentMatchText2Tv,
      @NonNull TextView dialogFragmentMatchText3Tv, @NonNull EditText dialogMatchSuggestedTv) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.dialogFragmentMatchButtonsLl = dialogFragmentMatchButtonsLl;
    this.dialogFragmentMatchCancelBtn = dialogFragmentMatchCancelBtn;
    this.dialogFragmentMatchMessageBtn = dialogFragmentMatchMessageBtn;
    this.dialogFragmentMatchRequestMeetingBtn = dialogFragmentMatchRequestMeetingBtn;
    this.dialogFragmentMatchText2Tv = dialogFragmentMatchText2Tv;
    this.dialogFragmentMatchText3Tv = dialogFragmentMatchText3Tv;
    this.dialogMatchSuggestedTv = dialogMatchSuggestedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_match, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on break it names the failed view; every break follows
    // an assignment, which keeps id definitely set for the code after the block.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_match_buttons_ll;
      LinearLayout dialogFragmentMatchButtonsLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchButtonsLl == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_match_cancel_btn;
      // The lookup's generic result is cast on assignment, so a view of another class with this id
      // raises ClassCastException instead of a null.
      GripButton dialogFragmentMatchCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_match_message_btn;
      Button dialogFragmentMatchMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchMessageBtn == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_match_request_meeting_btn;
      Button dialogFragmentMatchRequestMeetingBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchRequestMeetingBtn == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_match_text2_tv;
      GripTextView dialogFragmentMatchText2Tv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchText2Tv == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_match_text3_tv;
      TextView dialogFragmentMatchText3Tv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMatchText3Tv == null) {
        break missingId;
      }

      id = R.id.dialog_match_suggested_tv;
      EditText dialogMatchSuggestedTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMatchSuggestedTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once all eight children are found, so a wrong root type
      // passes every null check and fails here.
      return new DialogFragmentMatchBinding((LinearLayout) rootView, buttonsContainer,
          dialogFragmentMatchButtonsLl, dialogFragmentMatchCancelBtn, dialogFragmentMatchMessageBtn,
          dialogFragmentMatchRequestMeetingBtn, dialogFragmentMatchText2Tv, dialogFragmentMatchText3Tv,
          dialogMatchSuggestedTv);
    }
    // getResourceName turns the int id into package:type/entry form, e.g. one ending in
    // id/buttons_container if that is the first child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
