/*
 * Binds R.layout.fragment_onboarding_metadata, rooted in a RelativeLayout, and exposes seventeen
 * descendants. These include toolbar texts, two FlowLayout containers, an EditText with its
 * container, three clickable text and button controls and two progress bars. Both inflate
 * overloads funnel into bind, which checks the ids one after another inside a labelled block. At
 * the first missing view it leaves the block and throws with that view's resource name. Only when
 * every lookup succeeds does it call the private constructor, so each public field of a returned
 * instance is non-null and fixed.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;
import com.zenredor.uicomponents.GripTintedProgressBar;
import com.nex3z.flowlayout.FlowLayout;

public final class FragmentOnboardingMetadataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GripTextView addButton;

  @NonNull
  public final FlowLayout availableValuesContainer;

  @NonNull
  public final GripTextView buttonSkip;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout freeformContainer;

  @NonNull
  public final EditText freeformEdit;

  @NonNull
  public final TextView metadataOptionsTitle;

  @NonNull
  public final TextView metadataTitle;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final FrameLayout nextButtonContainer;

  /**
   * progress and progressBar are two different views of the same class under different ids; code
   * that reads one must not assume it is the other.
   */
  @NonNull
  public final GripTintedProgressBar progress;

  @NonNull
  public final GripTintedProgressBar progressBar;

  @NonNull
  public final FlowLayout selectedValuesContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so bind accepts any view class under this id and this field offers only
   * View methods.
   */
  @NonNull
  public final View toolbarPaddingDummy;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The two GripTintedProgressBar parameters, the two FlowLayout parameters and the several
   * TextView parameters can be swapped without a compile error. The order here must therefore
   * match the call in bind argument by argument.
   */
  private FragmentOnboardingMetadataBinding(@NonNull RelativeLayout rootView,
      @NonNull GripTextView addButton, @NonNull FlowLayout availableValuesContainer,
      @NonNull GripTextView buttonSkip, @NonNull TextView emptyText,
      @NonNull RelativeLayout freeformContainer, @NonNull EditText freeformEdit,
      @NonNull TextView metadataOptionsTitle, @NonNull TextView metadataTitle,
      @NonNull Button nextButton, @NonNull FrameLayout nextButtonContainer,
      @NonNull GripTintedProgressBar progress, @NonNull GripTintedProgressBar progressBar,
      @NonNull FlowLayout selectedValuesContainer, @NonNull Toolbar toolbar,
      @NonNull View toolbarPaddingDummy, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.availableValuesContainer = availableValuesContainer;
    this.buttonSkip = buttonSkip;
    this.emptyText = emptyText;
    this.freeformContainer = freeformContainer;
    this.freeformEdit = freeformEdit;
    this.metadataOptionsTitle = metadataOptionsTitle;
    this.metadataTitle = metadataTitle;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.progress = progress;
    this.progressBar = progressBar;
    this.selectedValuesContainer = selectedValuesContainer;
    this.toolbar = toolbar;
    this.toolbarPaddingDummy = toolbarPaddingDummy;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_metadata, parent, false);
    if (attachToParent) {
      // Only reached when the caller asked to attach, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMetadataBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it identifies which one
    // was absent.
    int id;
    missingId: {
      id = R.id.addButton;
      GripTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.availableValuesContainer;
      // The FlowLayout type comes from the assignment. If the view under this id is some other
      // class, the implicit cast throws ClassCastException before the null check runs.
      FlowLayout availableValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableValuesContainer == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      GripTextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.freeformContainer;
      RelativeLayout freeformContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeformContainer == null) {
        break missingId;
      }

      id = R.id.freeformEdit;
      EditText freeformEdit = ViewBindings.findChildViewById(rootView, id);
      if (freeformEdit == null) {
        break missingId;
      }

      id = R.id.metadataOptionsTitle;
      TextView metadataOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (metadataOptionsTitle == null) {
        break missingId;
      }

      id = R.id.metadataTitle;
      TextView metadataTitle = ViewBindings.findChildViewById(rootView, id);
      if (metadataTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonContainer;
      FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      GripTintedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      GripTintedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectedValuesContainer;
      FlowLayout selectedValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedValuesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarPaddingDummy;
      // Any view type passes this lookup; only absence causes the break.
      View toolbarPaddingDummy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPaddingDummy == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Every local is non-null here. The cast of rootView is the last check and throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentOnboardingMetadataBinding((RelativeLayout) rootView, addButton,
          availableValuesContainer, buttonSkip, emptyText, freeformContainer, freeformEdit,
          metadataOptionsTitle, metadataTitle, nextButton, nextButtonContainer, progress,
          progressBar, selectedValuesContainer, toolbar, toolbarPaddingDummy, toolbarSubtitle,
          toolbarTitle);
    }
    // Runs only after a break, when some required view was missing. getResourceName converts the
    // stored int id into a readable name in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
