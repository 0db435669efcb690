/*
 * Gives typed access to the two children of the dialog_create_meeting_date_options layout, whose
 * root is a CardView. The inflate overloads create the tree and defer to bind, which finds both
 * children by id, casts the root, and builds the binding; the first child not found ends bind with
 * an exception naming it.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class DialogCreateMeetingDateOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private rootView, because bind casts the root once and passes it in
   * both slots; it is not a nested card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ListView meetingOptionsListLv;

  @NonNull
  public final TextView meetingOptionsTitleTv;

  private DialogCreateMeetingDateOptionsBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ListView meetingOptionsListLv,
      @NonNull TextView meetingOptionsTitleTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.meetingOptionsListLv = meetingOptionsListLv;
    this.meetingOptionsTitleTv = meetingOptionsTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateMeetingDateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateMeetingDateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is done by hand so bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_create_meeting_date_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateMeetingDateOptionsBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another class fails with ClassCastException ahead of
    // the missing-id checks.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.meeting_options_list_lv;
      ListView meetingOptionsListLv = ViewBindings.findChildViewById(rootView, id);
      if (meetingOptionsListLv == null) {
        break missingId;
      }

      id = R.id.meeting_options_title_tv;
      TextView meetingOptionsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingOptionsTitleTv == null) {
        break missingId;
      }

      return new DialogCreateMeetingDateOptionsBinding((CardView) rootView, cardView,
          meetingOptionsListLv, meetingOptionsTitleTv);
    }
    // id still holds the lookup that broke out, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
