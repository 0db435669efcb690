/*
 * Wraps one inflated relationship row so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads load R.layout.item_thing_relationship and
 * pass the result to bind. bind finds each required child by id and hands them to the private
 * constructor, so bind is the only way to get an instance.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTintedImageView;

public final class ItemThingRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GripTintedImageView icon;

  @NonNull
  public final TextView itemRelationHeadlineTv;

  @NonNull
  public final TextView itemRelationNameTv;

  /**
   * Holds the same object as the root view. bind fills it by casting rootView rather than looking
   * up an id, so this field and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout itemRepresentFl;

  @NonNull
  public final ImageView itemRepresentIv;

  @NonNull
  public final View separateLineRelationInner;

  private ItemThingRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull GripTintedImageView icon, @NonNull TextView itemRelationHeadlineTv,
      @NonNull TextView itemRelationNameTv, @NonNull ConstraintLayout itemRepresentFl,
      @NonNull ImageView itemRepresentIv, @NonNull View separateLineRelationInner) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemRelationHeadlineTv = itemRelationHeadlineTv;
    this.itemRelationNameTv = itemRelationNameTv;
    this.itemRepresentFl = itemRepresentFl;
    this.itemRepresentIv = itemRepresentIv;
    this.separateLineRelationInner = separateLineRelationInner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets parent supply layout params while attachment
    // follows attachToParent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_thing_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingRelationshipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. On a break, id therefore names the first
    // required view in this order that findChildViewById did not find.
    missingId: {
      id = R.id.icon;
      GripTintedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemRelationHeadlineTv;
      TextView itemRelationHeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRelationHeadlineTv == null) {
        break missingId;
      }

      id = R.id.itemRelationNameTv;
      TextView itemRelationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRelationNameTv == null) {
        break missingId;
      }

      // The root itself is reused here. This cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout itemRepresentFl = (ConstraintLayout) rootView;

      id = R.id.itemRepresentIv;
      ImageView itemRepresentIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRepresentIv == null) {
        break missingId;
      }

      id = R.id.separateLineRelationInner;
      View separateLineRelationInner = ViewBindings.findChildViewById(rootView, id);
      if (separateLineRelationInner == null) {
        break missingId;
      }

      return new ItemThingRelationshipBinding((ConstraintLayout) rootView, icon,
          itemRelationHeadlineTv, itemRelationNameTv, itemRepresentFl, itemRepresentIv,
          separateLineRelationInner);
    }
    // getResourceName turns the int into its package:type/entry form. For example, a missing
    // R.id.icon gives a message ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
