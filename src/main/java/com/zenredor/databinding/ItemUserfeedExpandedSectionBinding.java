/*
 * Binds one user feed section: a ConstraintLayout root from
 * R.layout.item_userfeed_expanded_section with images, texts, wrappers, a color bar and a divider.
 * It is used on its own through inflate and also inside ItemUserfeedExpandedBinding, which calls
 * bind on each section view it finds, so a failure here also surfaces from the outer bind. bind
 * checks the eleven children in alphabetical id order and builds the holder only when all are
 * present.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.ui.WrapWidthTextView;

public final class ItemUserfeedExpandedSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as is divider, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View colorBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageForward;

  @NonNull
  public final ImageView imageItem;

  /**
   * Must be a FrameLayout; a view of another class under image_wrapper fails the generic lookup's
   * cast with ClassCastException.
   */
  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Typed as the project's WrapWidthTextView. A plain TextView under text_title in the layout
   * would make the lookup's cast fail.
   */
  @NonNull
  public final WrapWidthTextView textTitle;

  @NonNull
  public final LinearLayout textWrapper;

  /**
   * Private, and called only from bind once all eleven lookups have succeeded, so every field of a
   * returned binding is non-null.
   */
  private ItemUserfeedExpandedSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorBar, @NonNull View divider, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageForward, @NonNull ImageView imageItem,
      @NonNull FrameLayout imageWrapper, @NonNull TextView textDescription,
      @NonNull TextView textLocation, @NonNull TextView textSubtitle,
      @NonNull WrapWidthTextView textTitle, @NonNull LinearLayout textWrapper) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.divider = divider;
    this.imageAvatar = imageAvatar;
    this.imageForward = imageForward;
    this.imageItem = imageItem;
    this.imageWrapper = imageWrapper;
    this.textDescription = textDescription;
    this.textLocation = textLocation;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textWrapper = textWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserfeedExpandedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserfeedExpandedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward lets parent supply layout params without
    // attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_userfeed_expanded_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserfeedExpandedSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the failing lookup, so the first absent id in this order is the one
    // reported. For example, if both text_location and text_title are absent, the message names
    // text_location.
    missingId: {
      id = R.id.color_bar;
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_forward;
      ImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.image_wrapper;
      FrameLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      // The expanded card has a title under the same R.id.text_title. Inside that card, this
      // search runs on the section root, not the card root.
      WrapWidthTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_wrapper;
      LinearLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last. When called from the expanded card, it fails if
      // the section view found there is of another class.
      return new ItemUserfeedExpandedSectionBinding((ConstraintLayout) rootView, colorBar, divider,
          imageAvatar, imageForward, imageItem, imageWrapper, textDescription, textLocation,
          textSubtitle, textTitle, textWrapper);
    }
    // Builds the message from the resource name, so a failure reports, e.g., id/text_wrapper
    // instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
