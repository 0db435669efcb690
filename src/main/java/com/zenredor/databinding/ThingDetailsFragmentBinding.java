/*
 * Wraps a details screen layout whose root is a NestedScrollView and hands out typed references to
 * its text views, linear layouts, progress bar, four RecyclerViews and divider views. Callers
 * create it through one of the inflate methods, which inflate the layout and pass the root to
 * bind, or call bind directly on a view they already have. The bind method looks up each required
 * child once, throws if any is absent, and only then runs the private constructor. After that the
 * fields stay fixed, so every later access reuses these references without another view search.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripCustomTextView;
import com.zenredor.uicomponents.GripTintedProgressBar;

/**
 * Immutable holder, so a maintainer adding a view to the layout must also add a field, a
 * constructor parameter, a lookup in bind and an argument in the final constructor call, in
 * matching order.
 */
public final class ThingDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cardFullSummaryTv;

  @NonNull
  public final GripCustomTextView cardSummaryHeaderTv;

  @NonNull
  public final LinearLayout cardSummaryLl;

  @NonNull
  public final GripTintedProgressBar detailsLoadingBar;

  @NonNull
  public final LinearLayout detailsMainContainer;

  @NonNull
  public final LinearLayout extraInfoContainerLayoutLl;

  @NonNull
  public final GripCustomTextView extraInfoLayoutTv;

  @NonNull
  public final RecyclerView meetingListRecyclerView;

  @NonNull
  public final GripCustomTextView meetingsTitle;

  /**
   * Refers to the very same object as rootView, because bind fills it by casting the root rather
   * than by searching for a child.
   */
  @NonNull
  public final NestedScrollView profileDetails;

  @NonNull
  public final RecyclerView relationshipListRecyclerView;

  @NonNull
  public final RecyclerView rtmListRecyclerView;

  @NonNull
  public final View separateLineMeetings;

  @NonNull
  public final View separateLineRelationships;

  @NonNull
  public final View separateLineRtm;

  @NonNull
  public final View separateLineSession;

  @NonNull
  public final View separateLineSummary;

  @NonNull
  public final GripCustomTextView sessionsTitle;

  @NonNull
  public final RecyclerView speakerSessionListRecyclerView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling here.
   */
  private ThingDetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cardFullSummaryTv, @NonNull GripCustomTextView cardSummaryHeaderTv,
      @NonNull LinearLayout cardSummaryLl, @NonNull GripTintedProgressBar detailsLoadingBar,
      @NonNull LinearLayout detailsMainContainer,
      @NonNull LinearLayout extraInfoContainerLayoutLl,
      @NonNull GripCustomTextView extraInfoLayoutTv,
      @NonNull RecyclerView meetingListRecyclerView, @NonNull GripCustomTextView meetingsTitle,
      @NonNull NestedScrollView profileDetails,
      @NonNull RecyclerView relationshipListRecyclerView,
      @NonNull RecyclerView rtmListRecyclerView, @NonNull View separateLineMeetings,
      @NonNull View separateLineRelationships, @NonNull View separateLineRtm,
      @NonNull View separateLineSession, @NonNull View separateLineSummary,
      @NonNull GripCustomTextView sessionsTitle,
      @NonNull RecyclerView speakerSessionListRecyclerView) {
    this.rootView = rootView;
    this.cardFullSummaryTv = cardFullSummaryTv;
    this.cardSummaryHeaderTv = cardSummaryHeaderTv;
    this.cardSummaryLl = cardSummaryLl;
    this.detailsLoadingBar = detailsLoadingBar;
    this.detailsMainContainer = detailsMainContainer;
    this.extraInfoContainerLayoutLl = extraInfoContainerLayoutLl;
    this.extraInfoLayoutTv = extraInfoLayoutTv;
    this.meetingListRecyclerView = meetingListRecyclerView;
    this.meetingsTitle = meetingsTitle;
    this.profileDetails = profileDetails;
    this.relationshipListRecyclerView = relationshipListRecyclerView;
    this.rtmListRecyclerView = rtmListRecyclerView;
    this.separateLineMeetings = separateLineMeetings;
    this.separateLineRelationships = separateLineRelationships;
    this.separateLineRtm = separateLineRtm;
    this.separateLineSession = separateLineSession;
    this.separateLineSummary = separateLineSummary;
    this.sessionsTitle = sessionsTitle;
    this.speakerSessionListRecyclerView = speakerSessionListRecyclerView;
  }

  /**
   * Returns the scroll view that bind received, which callers typically hand to a fragment or
   * activity as its content view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters have no parent to be resolved
   * against, and nothing is attached.
   */
  @NonNull
  public static ThingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; with true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.thing_details_fragment, parent, false);
    // Passing true here requires a non-null parent, since the root is added to it directly; the
    // default single-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one by one in a fixed order and stops at the first one that is
   * missing, so the error names only that first view even if several are absent.
   */
  @NonNull
  public static ThingDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and lands on the throw below, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.cardFullSummaryTv;
      // The helper searches below rootView for the id, and a null result here means the layout
      // lacks a view with that id.
      TextView cardFullSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (cardFullSummaryTv == null) {
        break missingId;
      }

      id = R.id.cardSummaryHeaderTv;
      GripCustomTextView cardSummaryHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryHeaderTv == null) {
        break missingId;
      }

      id = R.id.cardSummaryLl;
      LinearLayout cardSummaryLl = ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryLl == null) {
        break missingId;
      }

      id = R.id.detailsLoadingBar;
      GripTintedProgressBar detailsLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (detailsLoadingBar == null) {
        break missingId;
      }

      id = R.id.detailsMainContainer;
      LinearLayout detailsMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsMainContainer == null) {
        break missingId;
      }

      id = R.id.extraInfoContainerLayoutLl;
      LinearLayout extraInfoContainerLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoContainerLayoutLl == null) {
        break missingId;
      }

      id = R.id.extraInfoLayoutTv;
      GripCustomTextView extraInfoLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayoutTv == null) {
        break missingId;
      }

      id = R.id.meetingListRecyclerView;
      RecyclerView meetingListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meetingListRecyclerView == null) {
        break missingId;
      }

      id = R.id.meetingsTitle;
      GripCustomTextView meetingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingsTitle == null) {
        break missingId;
      }

      // Takes no id and no null check because it is the root itself; a root of any other type
      // fails here with ClassCastException instead of the named error below.
      NestedScrollView profileDetails = (NestedScrollView) rootView;

      id = R.id.relationshipListRecyclerView;
      RecyclerView relationshipListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relationshipListRecyclerView == null) {
        break missingId;
      }

      id = R.id.rtmListRecyclerView;
      RecyclerView rtmListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rtmListRecyclerView == null) {
        break missingId;
      }

      id = R.id.separateLineMeetings;
      View separateLineMeetings = ViewBindings.findChildViewById(rootView, id);
      if (separateLineMeetings == null) {
        break missingId;
      }

      id = R.id.separateLineRelationships;
      View separateLineRelationships = ViewBindings.findChildViewById(rootView, id);
      if (separateLineRelationships == null) {
        break missingId;
      }

      id = R.id.separateLineRtm;
      View separateLineRtm = ViewBindings.findChildViewById(rootView, id);
      if (separateLineRtm == null) {
        break missingId;
      }

      id = R.id.separateLineSession;
      View separateLineSession = ViewBindings.findChildViewById(rootView, id);
      if (separateLineSession == null) {
        break missingId;
      }

      id = R.id.separateLineSummary;
      View separateLineSummary = ViewBindings.findChildViewById(rootView, id);
      if (separateLineSummary == null) {
        break missingId;
      }

      id = R.id.sessionsTitle;
      GripCustomTextView sessionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionsTitle == null) {
        break missingId;
      }

      id = R.id.speakerSessionListRecyclerView;
      RecyclerView speakerSessionListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speakerSessionListRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the root is passed twice: once as the
      // private root and once as profileDetails.
      return new ThingDetailsFragmentBinding((NestedScrollView) rootView, cardFullSummaryTv,
          cardSummaryHeaderTv, cardSummaryLl, detailsLoadingBar, detailsMainContainer,
          extraInfoContainerLayoutLl, extraInfoLayoutTv, meetingListRecyclerView, meetingsTitle,
          profileDetails, relationshipListRecyclerView, rtmListRecyclerView, separateLineMeetings,
          separateLineRelationships, separateLineRtm, separateLineSession, separateLineSummary,
          sessionsTitle, speakerSessionListRecyclerView);
    }
    // Turns the int id from the failed lookup into its full resource name, in the
    // package:type/entry form; for example, a missing separateLineRtm yields a message ending in
    // that view's id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws as a NullPointerException so a missing required view fails at bind time rather than
    // later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
