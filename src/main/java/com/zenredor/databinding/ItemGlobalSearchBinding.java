/*
 * Binds the item_global_search layout to typed fields for its ten child views, among them name,
 * job title, photo, location and connection views. Both inflate overloads end in bind, which
 * resolves each id under the root in declaration order. The binding is built only if all ten views
 * are found. Fields are final, so one binding keeps the same view references for its lifetime, and
 * getRoot hands back the FrameLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class ItemGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout connectionContainer;

  @NonNull
  public final ImageView connectionIcon;

  @NonNull
  public final TextView defaultMeetingLocation;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationContainer;

  /**
   * Typed as plain View, so callers get only base View methods on it unless they cast.
   */
  @NonNull
  public final View locationDot;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  /**
   * Reached only from bind, once every lookup has returned non-null.
   */
  private ItemGlobalSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout connectionContainer, @NonNull ImageView connectionIcon,
      @NonNull TextView defaultMeetingLocation, @NonNull TextView jobTitle,
      @NonNull TextView location, @NonNull LinearLayout locationContainer,
      @NonNull View locationDot, @NonNull ImageView locationIcon, @NonNull TextView name,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.connectionContainer = connectionContainer;
    this.connectionIcon = connectionIcon;
    this.defaultMeetingLocation = defaultMeetingLocation;
    this.jobTitle = jobTitle;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationDot = locationDot;
    this.locationIcon = locationIcon;
    this.name = name;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_global_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The label lets any failed lookup jump past the return to the throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.connectionContainer;
      // A null result sends control to the throw. For example, if the layout lacks jobTitle, the
      // first three lookups pass, id stays R.id.jobTitle, and the exception names that entry.
      FrameLayout connectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionContainer == null) {
        break missingId;
      }

      id = R.id.connectionIcon;
      ImageView connectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectionIcon == null) {
        break missingId;
      }

      id = R.id.defaultMeetingLocation;
      TextView defaultMeetingLocation = ViewBindings.findChildViewById(rootView, id);
      if (defaultMeetingLocation == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationDot;
      View locationDot = ViewBindings.findChildViewById(rootView, id);
      if (locationDot == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new ItemGlobalSearchBinding((FrameLayout) rootView, connectionContainer,
          connectionIcon, defaultMeetingLocation, jobTitle, location, locationContainer, locationDot,
          locationIcon, name, photo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout entry rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
