/*
 * Holds typed references to the root FrameLayout and the two TextViews of the
 * fragment_hosted_buyer_info layout. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by id and returns a binding only when both are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

public final class FragmentHostedBuyerInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hostedBuyerDescription;

  @NonNull
  public final TextView hostedBuyerTitle;

  /**
   * Private, so instances come only from bind. Both TextView parameters share a type, so swapping
   * them in the call in bind would still compile but would put each view in the wrong field.
   */
  private FragmentHostedBuyerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hostedBuyerDescription, @NonNull TextView hostedBuyerTitle) {
    this.rootView = rootView;
    this.hostedBuyerDescription = hostedBuyerDescription;
    this.hostedBuyerTitle = hostedBuyerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostedBuyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostedBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching the root, so the root is added at most once, by
    // the branch below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_hosted_buyer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostedBuyerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hostedBuyerDescription;
      TextView hostedBuyerDescription = ViewBindings.findChildViewById(rootView, id);
      if (hostedBuyerDescription == null) {
        break missingId;
      }

      id = R.id.hostedBuyerTitle;
      TextView hostedBuyerTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostedBuyerTitle == null) {
        break missingId;
      }

      return new FragmentHostedBuyerInfoBinding((FrameLayout) rootView, hostedBuyerDescription,
          hostedBuyerTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing title gives a message
    // ending in ":id/hostedBuyerTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
