/*
 * Binds the ticket_item layout: a FrameLayout root with four required children, a plain View
 * colorBar, two TextViews and an ImageView. inflate creates the layout and hands it to bind. bind
 * checks color_bar, text_subtitle, text_title and ticket_image in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class TicketItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View colorBar;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView ticketImage;

  private TicketItemBinding(@NonNull FrameLayout rootView, @NonNull View colorBar,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull ImageView ticketImage) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.ticketImage = ticketImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_item, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Resource ids here are snake_case while fields are camelCase, so renaming an id in the
      // layout means changing this R.id reference, not the field name.
      id = R.id.color_bar;
      // colorBar is typed only as View, so any view class under this id binds without a cast
      // failure.
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.ticket_image;
      ImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root other than a FrameLayout throws ClassCastException
      // even when all four children were found.
      return new TicketItemBinding((FrameLayout) rootView, colorBar, textSubtitle, textTitle,
          ticketImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
