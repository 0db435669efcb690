/*
 * Feeds a swipeable stack of profile cards to a SwipeFlingAdapterView, one card per user in the
 * adapter's list. getView inflates or reuses a card layout, places it in the stack with elevation
 * and margins, and then binds its sections: name, summary, links, relationships, label/value
 * entries, meetings, sessions, contact details and the swipe action buttons. The binding helpers
 * take no holder argument; they all write into the shared viewHolder field, so they only work
 * during getView after that field is set. Contact details are fetched on demand and cached in
 * App.data, and a successful fetch rebuilds the stack. The card size used for stack offsets is
 * read once from the fling view's first layout.
 */
package com.zenredor.util.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.RestCallback;
import at.intros.api.commons.NetworkUtils;
import at.intros.api.models.Attendee;
import at.intros.api.models.Connection;
import at.intros.api.models.ConnectionStatus;
import at.intros.api.models.ContactSharing;
import at.intros.api.models.EventProgramItem;
import at.intros.api.models.HostedBuyerInfo;
import at.intros.api.models.Meeting;
import at.intros.api.models.Relation;
import at.intros.api.models.Rtm;
import at.intros.api.models.ThingContactInfo;
import at.intros.api.models.ThingGroup;
import at.intros.api.models.User;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.Utils;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.database.entity.container.ContainerEntity;
import com.zenredor.menu.meetings.CreateMeetingFragment;
import com.zenredor.menu.meetings.MeetingFragment;
import com.zenredor.menu.meetings.MeetingUtil;
import com.zenredor.networking.SwipesEndpoint;
import com.zenredor.ui.dialog.DefaultDialog;
import com.zenredor.ui.fullscreenPhoto.FullscreenPhotoFragment;
import com.zenredor.ui.session.SessionDetailsFragment;
import com.zenredor.uicomponents.SwipeScrollView;
import events.grip.core.data.meeting.MeetingStartTimeComparatorDesc;
import com.zenredor.util.NewDateUtils;
import com.zenredor.util.Properties;
import com.zenredor.util.RepresentativesViewHolder;
import com.zenredor.util.UIUtils;
import com.zenredor.util.model.Translation;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class ProfileCardLinkedAdapter extends BaseAdapter {
  public static final String TAG = "ProfileCardLinkedAdapter";
  /**
   * Fraction of the measured card height that each step back in the stack adds to a card's side
   * margins; getView shows a worked example.
   */
  private final float behindCardRatio = 0.014f;
  /**
   * Backing list owned by the adapter. setItems empties and refills it, and getCount, getItem and
   * getItemId all read from it.
   */
  private final ArrayList<User> users;
  private final Context context;
  private final SwipeFlingAdapterView mFlingAdapterView;
  /**
   * Holder of the card being bound right now. getView sets it before calling initCard and the
   * other helpers, which write into it instead of taking a holder parameter.
   */
  private CardViewHolder viewHolder;
  private final OnProfileCardLinkedListener onProfileCardLinkedListener;
  /**
   * Height divided by width of the fling view, stored together with cardHeight and cardWidth on
   * its first layout. Until then all three are zero, and getView computes zero stack margins.
   */
  private float cardRatio;
  private int cardHeight;
  private int cardWidth;
  /**
   * Chooses between the speed-networking-only card and the all-groups card. All-groups also sets
   * the meeting section's visibility, and any value other than speed-networking-only enables
   * scrolling inside the card.
   */
  private int mSpeedNetworkingCardType = CardViewHolder.CARD_TYPE_SHOW_ONLY_SPEED_NETWORKING_GROUPS;
  /**
   * Compared, ignoring case, with exhibitor_list to decide whether the summary gets a header; the
   * empty default never matches.
   */
  private String layout = "";
  private boolean showFullscreenImages = true;

  public ProfileCardLinkedAdapter(final Activity activity, final SwipeFlingAdapterView flingAdapterView, OnProfileCardLinkedListener onProfileCardLinkedListener) {
    // Only the application context is stored. It is used for inflation, resources, new TextViews
    // and toasts.
    this.context = activity.getApplicationContext();
    this.mFlingAdapterView = flingAdapterView;
    users = new ArrayList<>();

    flingAdapterView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        // The listener removes itself on its first call, so the card size is read once from the
        // first layout pass and later size changes are not picked up.
        flingAdapterView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        cardHeight = flingAdapterView.getHeight();
        cardWidth = flingAdapterView.getWidth();
        cardRatio = (float) cardHeight / cardWidth;

        flingAdapterView.requestLayout();
      }
    });

    this.onProfileCardLinkedListener = onProfileCardLinkedListener;
  }

  public ProfileCardLinkedAdapter(final Activity activity, final SwipeFlingAdapterView flingAdapterView, OnProfileCardLinkedListener onProfileCardLinkedListener, boolean showFullscreenImages) {
    // Same setup as the three-argument constructor. Only the fullscreen flag differs, and initCard
    // reads it when each card's image is bound.
    this(activity, flingAdapterView, onProfileCardLinkedListener);
    this.showFullscreenImages = showFullscreenImages;
  }


  /**
   * A null list leaves the adapter empty. The elements are copied into the adapter's own list, so
   * later changes to the passed list are not seen until setItems runs again. notifyDataSetChanged
   * then tells the fling view that the data changed.
   */
  public void setItems(List<User> users) {
    this.users.clear();
    if (users != null) {
      this.users.addAll(users);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return users.size();
  }

  @Override
  public User getItem(int position) {
    // Positions at or past the end give null instead of throwing, and initCard logs a null user
    // and binds nothing.
    if (position >= users.size()) {
      return null;
    }
    return users.get(position);
  }

  @Override
  public long getItemId(int position) {
    // -1 marks a position at or past the end of the list.
    if (position >= users.size()) {
      return -1;
    }

    return users.get(position).getId();
  }

  /**
   * Takes effect on the next bind; only the summary header depends on it.
   */
  public void setLayoutType(String layout) {
    this.layout = layout;
  }

  /**
   * The meeting section follows this value on every bind. Scrolling, though, is set only when a
   * card view is first inflated, so recycled views keep the scroll setting they were created with.
   */
  public void setCardType(int cardType) {
    this.mSpeedNetworkingCardType = cardType;
  }

  @Override
  public View getView(final int position, View contentView, ViewGroup parent) {
    viewHolder = null;

    // The viewHolder field is replaced on every call, either by a new holder for a freshly
    // inflated card or by the holder stored in the recycled view's tag.
    if (contentView == null) {
      contentView = LayoutInflater.from(context).inflate(R.layout.layout_card_thing, parent, false);
      viewHolder = new CardViewHolder(contentView);

      // Scrolling inside the card is enabled for every card type except speed-networking-only. The
      // labels, fonts and tints set in this branch do not depend on the user, so they are applied
      // once per inflated view.
      viewHolder.swipeScrollView.setScroll(mSpeedNetworkingCardType != CardViewHolder.CARD_TYPE_SHOW_ONLY_SPEED_NETWORKING_GROUPS);
      viewHolder.cardView.setCardBackgroundColor(Color.WHITE);

      viewHolder.hybridTagInPerson.setText(App.data.getTranslation().inPerson);
      viewHolder.hybridTagVirtual.setText(App.data.getTranslation().virtual);
      viewHolder.badgeFeatured.setText(App.data.getTranslation().promotedThingLabel);
      viewHolder.cardInterestedButton.setText(App.data.getTranslation().showInterest);
      viewHolder.cardInterestedButton.setAllCaps(false);
      viewHolder.cardSkipButton.setText(App.data.getTranslation().skip);
      viewHolder.cardSkipButton.setAllCaps(false);
      viewHolder.extraInfoLayoutTv.setText(App.data.getTranslation().exhibitorLinks);
      viewHolder.extraInfoWebsiteTv.setText(App.data.getTranslation().editCommunityWebsite);
      viewHolder.layoutCardSkillsOverlaySkipTv.setText(App.data.getTranslation().communitiesSwipeLeftOverlay);
      viewHolder.layoutCardSkillsOverlayInterestedTv.setText(App.data.getTranslation().communitiesSwipeRightOverlay);

      FontExt.setFont(App.latoBold, viewHolder.cardSkipButton, viewHolder.cardInterestedButton, viewHolder.cardNameTv, viewHolder.badgeFeatured);
      FontExt.setFont(App.latoRegular, viewHolder.cardLocation, viewHolder.cardBooth, viewHolder.cardHeadlineTv, viewHolder.cardFullSummaryTv, viewHolder.layoutCardSkillsOverlaySkipTv, viewHolder.layoutCardSkillsOverlayInterestedTv);

      UIUtils.setDrawableGlobalTint(viewHolder.badgeFeatured);
      UIUtils.setBackgroundDrawableGlobalTint(viewHolder.layoutCardSkillsOverlayInterestedTv);

      // Storing the holder in the tag lets a recycled view skip all the view lookups on later
      // binds.
      contentView.setTag(viewHolder);
    } else {
      viewHolder = (CardViewHolder) contentView.getTag();
    }

    // Contact rows start hidden on every bind, so a recycled card never shows the previous user's
    // phone or email. refreshContactUI later reveals whatever the cached contact info allows.
    viewHolder.phoneNumber.setVisibility(View.GONE);
    viewHolder.email.setVisibility(View.GONE);
    viewHolder.contactsPrivate.setVisibility(View.GONE);

    viewHolder.position = position;

    // Positions 0 and 1 both map to stack step 0, so the top two cards get no side or top offset.
    // From position 2 on, each card sits one step further in.
    int landingPosition = 0;
    if (position > 0) {
      landingPosition = position - 1;
    } else {
      landingPosition = position;
    }

    // Elevation example: with three users and a max_visible_cards value of at least three,
    // position 0 gets 8dp, position 1 gets 6dp and position 2 gets 4dp, so the top card casts the
    // largest shadow.
    int matchingVisibleCardsCount = Math.min(getCount(), context.getResources().getInteger(R.integer.max_visible_cards));

    // cards further back in the stack get a lower elevation
    viewHolder.cardView.setElevation(UIUtils.dpToPx((matchingVisibleCardsCount - position) * 2 + 2));

    int dragCardMargin = UIUtils.dpToPx(2);

    // Worked example: a fling view of 1000 by 800 px gives cardRatio 1.25 and a per-step margin of
    // (int)(1000 × 0.014) = 14 px. At position 2 (step 1) each side gets 14 px and the top gets
    // (int)(14 × 1.25) = 17 px, which is doubled to 34 px when set. The bottom margin is always
    // 2dp.
    int dragCardMarginLeftRight = (int) (cardHeight * behindCardRatio) * landingPosition;
    int dragCardMarginTop = (int) (dragCardMarginLeftRight * cardRatio);

    ((FrameLayout.LayoutParams) viewHolder.cardView.getLayoutParams()).setMargins(dragCardMarginLeftRight, dragCardMarginTop*2, dragCardMarginLeftRight, dragCardMargin);

    // The margins were changed in place on the existing layout params, so a new layout is
    // requested to apply them.
    viewHolder.cardView.requestLayout();

    // All three calls read the holder set above. initCard sets currentUser and most sections,
    // updateMeetingUI fills the meeting rows, and updateContactInfoIfNeeded starts a network
    // request only when App.data holds no contact info for this user.
    initCard(getItem(position));
    updateMeetingUI(getItem(position));
    updateContactInfoIfNeeded(getItem(position));

    return contentView;
  }

  private void updateContactInfoIfNeeded(final User user) {
    // When contact info is already cached, no request is made; initCard has already shown it
    // through refreshContactUI.
    if (App.data.getThingContactInfo(user.getId()) != null) {
      return;
    }
    RetrofitApiWrapper.getInstance().getContactInfo(App.getInstance().getCurrentContainerId(), user.getId(), new RestCallback<ThingContactInfo>() {
      @Override
      public void onSuccess(ThingContactInfo contactInfo) {
        // The result is stored before the refresh because refreshContactUI reads it back from
        // App.data rather than using this object.
        App.data.setThingContactInfo(contactInfo);
        refreshContactUI(user, true);
      }

      // Network and server errors are ignored. The contact rows stay hidden as getView left them,
      // and since nothing was cached, a later bind of this user requests again.
      @Override
      public void onNetworkError(Throwable throwable) {
      }

      @Override
      public void onError(int code, String message) {
      }
    });
  }

  /**
   * Maps the sharing mode to the three contact rows. DISABLED hides everything, PRIVATE shows only
   * the private notice, and any other mode shows phone and email, each only when it is non-empty.
   * Without cached info it returns and leaves the rows as they are.
   */
  private void refreshContactUI(User user, boolean refresh) {
    ThingContactInfo contactInfo = App.data.getThingContactInfo(user.getId());
    if (contactInfo == null) {
      return;
    }
    ContactSharing contactSharing = contactInfo.getContactSharing();
    if (contactSharing == ContactSharing.DISABLED) {
      viewHolder.phoneNumber.setVisibility(View.GONE);
      viewHolder.email.setVisibility(View.GONE);
      viewHolder.contactsPrivate.setVisibility(View.GONE);
      return;
    } else if (contactSharing == ContactSharing.PRIVATE) {
      viewHolder.phoneNumber.setVisibility(View.GONE);
      viewHolder.email.setVisibility(View.GONE);
      viewHolder.contactsPrivate.setVisibility(View.VISIBLE);
    } else {
      viewHolder.phoneNumber.setVisibility(TextUtils.isEmpty(contactInfo.getPhoneNumber()) ? View.GONE : View.VISIBLE);
      viewHolder.email.setVisibility(TextUtils.isEmpty(contactInfo.getEmail()) ? View.GONE : View.VISIBLE);
      viewHolder.contactsPrivate.setVisibility(View.GONE);
      viewHolder.phoneNumber.setText(contactInfo.getPhoneNumber());
      viewHolder.email.setText(contactInfo.getEmail());
    }
    if (refresh) {
      // With refresh set, all card views are removed and the adapter is attached again, so the
      // cards are built again from this adapter with the newly cached contact info.
      mFlingAdapterView.removeAllViewsInLayout();
      mFlingAdapterView.setAdapter(this);
      notifyDataSetChanged();
    }
  }

  private void initCard(User user) {
    Log.i(TAG, "initCard");

    // A null user, such as one from a position past the end, is only logged, and the holder keeps
    // whatever it showed before.
    if (user == null) {
      Log.d(TAG, "User is null");
      return;
    } else {
      viewHolder.currentUser = user;
    }

    // The meeting section's visibility is set only for the all-groups card type. For the other
    // type it keeps whatever the layout or an earlier bind left.
    if (mSpeedNetworkingCardType == CardViewHolder.CARD_TYPE_ALL_GROUPS) {
      setMeetingsUI(user);
    }


    if (user.isPromoted()) {
      viewHolder.badgeFeatured.setVisibility(View.VISIBLE);
    } else {
      viewHolder.badgeFeatured.setVisibility(View.GONE);
    }

    // headline
    if (user.getHeadline() != null && user.getHeadline().length() != 0 && !user.getHeadline().equalsIgnoreCase("\n")) {
      // Reached only for a headline that is non-null, non-empty and not just a single newline.
      viewHolder.cardHeadlineTv.setText(user.getHeadline());
      viewHolder.cardHeadlineTv.setVisibility(View.VISIBLE);
    } else {
      viewHolder.cardHeadlineTv.setVisibility(View.GONE);
    }

    if (user.getName() != null) {
      viewHolder.cardNameTv.setText(user.getName());
    } else {
      viewHolder.cardNameTv.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(user.getSummary())) {
      // The summary text is parsed as HTML before display.
      viewHolder.cardFullSummaryTv.setText(UIUtils.fromHtml(user.getSummary()));
      viewHolder.cardFullSummaryTv.setVisibility(View.VISIBLE);
      viewHolder.summarySeperatorView.setVisibility(View.VISIBLE);
      // header summary
      if (layout != null && layout.equalsIgnoreCase("exhibitor_list")) {
        // The description header appears only in the exhibitor_list layout, and its font is set
        // each time it is shown.
        viewHolder.cardSummaryHeaderTv.setVisibility(View.VISIBLE);
        viewHolder.cardSummaryHeaderTv.setText(App.data.getTranslation().exhibitorDescription);
        FontExt.setFont(App.latoBold, viewHolder.cardSummaryHeaderTv);
      } else {
        viewHolder.cardSummaryHeaderTv.setVisibility(View.GONE);
      }
    } else {
      // With no summary, both the text and its separator are hidden. The branch above shows them
      // again.
      viewHolder.cardFullSummaryTv.setVisibility(View.GONE);
      viewHolder.summarySeperatorView.setVisibility(View.GONE);
    }

    // initiate swipe actions from button clicks
    viewHolder.cardSkipButton.setOnClickListener(view -> {
      // Both buttons use the fling view's top-card listener, so a tap produces the same left or
      // right selection as a swipe. Without a top-card listener the tap does nothing.
      if (mFlingAdapterView.getTopCardListener() != null) {
        mFlingAdapterView.getTopCardListener().selectLeft();
      }
    });

    viewHolder.cardInterestedButton.setOnClickListener(view -> {
      if (mFlingAdapterView.getTopCardListener() != null) {
        mFlingAdapterView.getTopCardListener().selectRight();
      }
    });

    // Uses only cached contact info here. refresh is false so that binding a card never restarts
    // the adapter.
    refreshContactUI(user, false);

    if (!TextUtils.isEmpty(user.getLocation())) {
      viewHolder.cardLocation.setVisibility(View.VISIBLE);
      viewHolder.cardLocation.setText(user.getLocation());
    } else {
      viewHolder.cardLocation.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(user.getDefaultMeetingLocation())) {
      viewHolder.cardBooth.setVisibility(View.VISIBLE);
      viewHolder.cardBooth.setText(user.getDefaultMeetingLocation());
    } else {
      viewHolder.cardBooth.setVisibility(View.GONE);
    }

    // The divider between location and booth shows only when both texts are present.
    if (!TextUtils.isEmpty(user.getDefaultMeetingLocation()) && !TextUtils.isEmpty(user.getLocation())) {
      viewHolder.cardBoothDivider.setVisibility(View.VISIBLE);
    } else {
      viewHolder.cardBoothDivider.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(user.getTypeKeyTranslation())) {
      viewHolder.thingType.setVisibility(View.VISIBLE);
      viewHolder.thingType.setText(user.getTypeKeyTranslation());
    } else {
      viewHolder.thingType.setVisibility(View.GONE);
    }

    // Each of these sections either clears its old content or hides itself, which matters because
    // the holder may come from a recycled card.
    setLinks(user);
    setRepresents(user);
    setRtm(user);
    viewHolder.setHybridTags(App.getInstance().getCurrentContainer(), user);
    viewHolder.setViewOnMap(user);
    viewHolder.setSpeakerSessions(user);

    // The request-meeting button is hidden while the hosted-buyer info reports a closed scheduled
    // phase. It is shown otherwise, including when there is no hosted-buyer info.
    if (App.data.getHostedBuyerInfo() != null && App.data.getHostedBuyerInfo().isClosedScheduledPhase()) {
      viewHolder.requestMeetingButtonNew.setVisibility(View.GONE);
    } else {
      viewHolder.requestMeetingButtonNew.setVisibility(View.VISIBLE);
    }

    // products get a bigger image
    if ("product".equals(user.getTypeKey())) {
      // Products get a square image of the card_image_big size and everything else
      // card_image_small. Both branches set the size, so a recycled card never keeps the previous
      // user's size.
      makeImageBig(viewHolder);
    } else {
      makeImageSmall(viewHolder);
    }

    // image
    if (user.getPictureUrl() != null && user.getPictureUrl().length() != 0) {
      // Without a picture URL the placeholder drawable is loaded, which also replaces any image
      // left from a recycled card.
      GlideUtils.loadImage(viewHolder.cardImage, user.getPictureUrl(), ImageTransformType.ROUND_CORNERS_BIG, true);
    } else {
      GlideUtils.loadImage(viewHolder.cardImage, R.drawable.ic_image_placeholder, ImageTransformType.ROUND_CORNERS_BIG, true);
    }

    if (showFullscreenImages) {
      viewHolder.cardImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FullscreenPhotoFragment fullscreenPhotoFragment = new FullscreenPhotoFragment();
          Bundle photoBundle = new Bundle();
          photoBundle.putString("ARGS_IMAGE_URL", user.getPictureUrl());
          // The fullscreen title falls back to getName only when both first and last name are
          // empty. Otherwise it joins them with a space: Ana and Lee give "Ana Lee", and a first
          // name Ana alone gives "Ana".
          if (TextUtils.isEmpty(user.getFirstName()) && TextUtils.isEmpty(user.getLastName())) {
            photoBundle.putString("ARGS_NAME", user.getName());
          } else {
            String lastName = user.getLastName();
            String firstName = user.getFirstName();
            if (TextUtils.isEmpty(firstName)) {
              firstName = "";
            }
            if (!TextUtils.isEmpty(lastName)) {
              lastName = " " + lastName;
            } else {
              lastName = "";
            }
            String name = firstName + lastName;
            photoBundle.putString("ARGS_NAME", name);
          }


          MainFragmentActivity.getInstance().addFragment(fullscreenPhotoFragment, photoBundle, FullscreenPhotoFragment.class.getName(), "Bottom", "Bottom");
        }
      });
    }

    // The status button starts with the interest-shown text. updateSwipeActionButtons sets the
    // skipped text instead when the connection was skipped.
    viewHolder.connectionStatusButton.setBackgroundColor(Properties.getInstance().getGlobalColor());
    FontExt.setFont(App.latoBold, viewHolder.connectionStatusButton);
    viewHolder.connectionStatusButton.setText(App.data.getTranslation().getString(Translation.INTEREST_SHOWN));

    // updateForHostedBuyer runs last so that a closed scheduled phase hides every action, even
    // when the connection state would show buttons.
    updateSwipeActionButtons();
    updateForHostedBuyer();
  }

  private void updateForHostedBuyer() {
    HostedBuyerInfo hostedBuyerInfo = App.data.getHostedBuyerInfo();
    // Without hosted-buyer info the swipe action state set earlier is left unchanged.
    if (hostedBuyerInfo == null) {
      return;
    }
    if (hostedBuyerInfo.isClosedScheduledPhase()) {
      hideAllButtons();
    }
  }

  private void updateSwipeActionButtons() {
    if (!users.get(0).isCanSwipe()) {
      hideAllButtons();
      return;
    }

    Connection connection = users.get(0).getConnectionWithUser();

    // Status mapping: no connection, no status or NONE show the skip and interest buttons;
    // CONNECTED hides every action; INTERESTED or SKIPPED show the status button, whose tap can
    // undo the swipe.
    if (connection == null || connection.getStatus() == null) {
      showActionButtons();
    } else {
      switch (connection.getStatus()) {
        case CONNECTED:
          hideAllButtons();
          break;
        case INTERESTED:
        case SKIPPED:
          showStatusButton(connection);
          break;
        case NONE:
          showActionButtons();
          break;

      }
    }
  }

  /**
   * Each of the four helpers below leaves at most one of the action row, the status row and the
   * progress view visible.
   */
  private void hideAllButtons() {
    viewHolder.swipeActionButtonsContainer.setVisibility(View.GONE);
    viewHolder.swipeActionStatusContainer.setVisibility(View.GONE);
    viewHolder.progress.setVisibility(View.GONE);
  }

  private void showStatusButton(Connection connection) {
    viewHolder.swipeActionButtonsContainer.setVisibility(View.GONE);
    viewHolder.swipeActionStatusContainer.setVisibility(View.VISIBLE);
    // Any status other than INTERESTED gets the skipped text; updateSwipeActionButtons calls this
    // only for INTERESTED and SKIPPED.
    if (connection.getStatus() == ConnectionStatus.INTERESTED) {
      viewHolder.connectionStatusButton.setText(App.data.getTranslation().getString(Translation.INTEREST_SHOWN));
    } else {
      viewHolder.connectionStatusButton.setText(App.data.getTranslation().connectionStatusSkipped);
    }
    viewHolder.progress.setVisibility(View.GONE);
  }

  private void showActionButtons() {
    viewHolder.swipeActionButtonsContainer.setVisibility(View.VISIBLE);
    viewHolder.swipeActionStatusContainer.setVisibility(View.GONE);
    viewHolder.progress.setVisibility(View.GONE);
  }

  /**
   * Shown after an unswipe request is sent. Within this class only the next bind of a card hides
   * the progress view again, through one of the three helpers above.
   */
  private void showProgress() {
    viewHolder.swipeActionButtonsContainer.setVisibility(View.GONE);
    viewHolder.swipeActionStatusContainer.setVisibility(View.GONE);
    viewHolder.progress.setVisibility(View.VISIBLE);
  }

  /**
   * Writes the same dimension to width and height, so the image stays square.
   */
  private void makeImageBig(CardViewHolder viewHolder) {
    ViewGroup.LayoutParams layoutParams = viewHolder.cardImage.getLayoutParams();
    layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.card_image_big);
    layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.card_image_big);
    viewHolder.cardImage.setLayoutParams(layoutParams);
  }

  private void makeImageSmall(CardViewHolder viewHolder) {
    ViewGroup.LayoutParams layoutParams = viewHolder.cardImage.getLayoutParams();
    layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.card_image_small);
    layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.card_image_small);
    viewHolder.cardImage.setLayoutParams(layoutParams);
  }


  /**
   * Shows the links block only when the user has extra info and at least one of website, LinkedIn,
   * Twitter and Facebook is non-empty. Each link row that is present hands its translated title
   * and its URL to the listener, which decides how to open it.
   */
  public void setLinks(final User user) {
    if (user.getExtraInfo() != null) {
      viewHolder.extraInfoContainerLayoutLl.setVisibility(View.VISIBLE);
      viewHolder.extraInfoLayoutTv.setText(App.data.getTranslation().exhibitorLinks);

      boolean anyLinkAdded = false;
      if (user.getExtraInfo().getWebsite() != null && user.getExtraInfo().getWebsite().length() != 0) {
        anyLinkAdded = true;
        viewHolder.extraInfoWebsiteFl.setVisibility(View.VISIBLE);
        viewHolder.extraInfoWebsiteTv.setText(App.data.getTranslation().exhibitorLinksWebsite);
        viewHolder.extraInfoWebsiteFl.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            String title = App.data.getTranslation().exhibitorLinksWebsite;
            // The URL is read from the user when the row is tapped, not when it is bound.
            onProfileCardLinkedListener.onExtraInfoPressed(title, user.getExtraInfo().getWebsite());
          }
        });
      } else {
        anyLinkAdded = false;
        viewHolder.extraInfoWebsiteFl.setVisibility(View.GONE);
      }


      if (user.getExtraInfo().getLinkedin() != null && user.getExtraInfo().getLinkedin().length() != 0) {
        anyLinkAdded = true;
        viewHolder.extraInfoLinkedinFl.setVisibility(View.VISIBLE);
        viewHolder.extraInfoLinkedinTv.setText(App.data.getTranslation().exhibitorLinksLinkedIn);
        viewHolder.extraInfoLinkedinFl.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            String title = App.data.getTranslation().exhibitorLinksLinkedIn;
            onProfileCardLinkedListener.onExtraInfoPressed(title, user.getExtraInfo().getLinkedin());
          }
        });
      } else {
        viewHolder.extraInfoLinkedinFl.setVisibility(View.GONE);
      }


      if (user.getExtraInfo().getTwitter() != null && user.getExtraInfo().getTwitter().length() != 0) {
        anyLinkAdded = true;
        viewHolder.extraInfoTwitterFl.setVisibility(View.VISIBLE);
        viewHolder.extraInfoTwitterTv.setText(App.data.getTranslation().exhibitorLinksTwitter);
        viewHolder.extraInfoTwitterFl.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            String title = App.data.getTranslation().exhibitorLinksTwitter;
            onProfileCardLinkedListener.onExtraInfoPressed(title, user.getExtraInfo().getTwitter());
          }
        });
      } else {
        viewHolder.extraInfoTwitterFl.setVisibility(View.GONE);
      }

      if (user.getExtraInfo().getFacebook() != null && user.getExtraInfo().getFacebook().length() != 0) {
        anyLinkAdded = true;
        viewHolder.extraInfoFacebookFl.setVisibility(View.VISIBLE);
        viewHolder.extraInfoFacebookTv.setText(App.data.getTranslation().exhibitorLinksFacebook);
        viewHolder.extraInfoFacebookFl.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            String title = App.data.getTranslation().exhibitorLinksFacebook;
            onProfileCardLinkedListener.onExtraInfoPressed(title, user.getExtraInfo().getFacebook());
          }
        });
      } else {
        viewHolder.extraInfoFacebookFl.setVisibility(View.GONE);
      }

      // anyLinkAdded ends true if any one of the four checks found a link; for example, a Facebook
      // URL alone still keeps the block visible.
      if (!anyLinkAdded) {
        viewHolder.extraInfoContainerLayoutLl.setVisibility(View.GONE);
      }

      FontExt.setFont(App.latoBold, viewHolder.extraInfoLayoutTv);
      FontExt.setFont(App.latoRegular, viewHolder.extraInfoWebsiteTv, viewHolder.extraInfoFacebookTv, viewHolder.extraInfoLinkedinTv, viewHolder.extraInfoTwitterTv);
    } else {
      viewHolder.extraInfoContainerLayoutLl.setVisibility(View.GONE);
    }
  }

  /**
   * Appends a heading and one row per relation for each relationship group. Old rows are cleared
   * first, so binding a recycled card with relationships again does not keep the old ones.
   */
  public void setRepresents(final User user) {
    // A null or empty relationship list clears the rows and hides both the block and its
    // separator.
    if (user.getRelationships() != null && user.getRelationships() != null && user.getRelationships().size() != 0) {

      viewHolder.representsContainerLayoutLl.setVisibility(View.VISIBLE);
      viewHolder.representsSeperatorView.setVisibility(View.VISIBLE);

      // Sorting happens before any rows are built, so representative groups are listed first.
      sortToShowRepresentativeFirst(user);

      viewHolder.representsContainerLayoutLl.removeAllViews();
      for (int i = 0; i < user.getRelationships().size(); i++) {

        // relationType text
        TextView relationType = new TextView(context);
        // Heading for one relationship group, in the global color. Padding values are in pixels
        // and the text size is in sp.
        relationType.setText(user.getRelationships().get(i).getName());
        relationType.setTextColor(Properties.getInstance().getGlobalColor());
        relationType.setTextSize(10);
        relationType.setGravity(Gravity.LEFT);
        relationType.setMaxLines(1);
        relationType.setPadding(45, 28, 35, 28);
        relationType.setEllipsize(TextUtils.TruncateAt.END);
        relationType.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        relationType.measure(0, 0);
        FontExt.setFont(App.latoBold, relationType);
        viewHolder.representsContainerLayoutLl.addView(relationType);

        final List<Relation> relations = user.getRelationships().get(i).getRelations();
        // relationName(s)
        for (int j = 0; j < relations.size(); j++) {
          // Each relation row is inflated fresh, so a relation without a picture keeps the
          // layout's default image rather than one from an earlier user.
          View v = View.inflate(context, R.layout.item_represent, null);
          RepresentativesViewHolder representativesViewHolder = new RepresentativesViewHolder(v);

          // The index is copied to a final local so the click handler reports this row's target
          // thing id and name.
          final int finalJ = j;
          representativesViewHolder.itemRepresentFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onProfileCardLinkedListener.onRepresentPressed(relations.get(finalJ).getToThingId(), relations.get(finalJ).getName());
            }
          });

          // image
          if (relations.get(j) != null && relations.get(j).getPictureUrl() != null && relations.get(j).getPictureUrl().length() != 0) {
            GlideUtils.loadImage(representativesViewHolder.itemRepresentIv, relations.get(j).getPictureUrl(), ImageTransformType.ROUND_CORNERS_BIG, true);
          }

          // name
          representativesViewHolder.itemRepresentTopTv.setText(relations.get(j).getName());

          if (relations.get(j).getHeadline() == null || relations.get(j).getHeadline().length() == 0) {
            representativesViewHolder.itemRepresentBotTv.setVisibility(View.GONE);
          } else {
            representativesViewHolder.itemRepresentBotTv.setVisibility(View.VISIBLE);
            // Headlines longer than 60 characters are cut to their first 60 and followed by two
            // dots; a 75-character headline shows as 62 characters.
            if (relations.get(j).getHeadline().length() > 60) {
              representativesViewHolder.itemRepresentBotTv.setText(relations.get(j).getHeadline().substring(0, 60) + "..");
            } else {
              representativesViewHolder.itemRepresentBotTv.setText(relations.get(j).getHeadline());
            }
          }

          viewHolder.representsContainerLayoutLl.addView(v);
        }
      }
    } else {
      viewHolder.representsContainerLayoutLl.removeAllViews();
      viewHolder.representsContainerLayoutLl.setVisibility(View.GONE);
      viewHolder.representsSeperatorView.setVisibility(View.GONE);
    }
  }

  private void sortToShowRepresentativeFirst(User user) {
    // Groups whose name contains representative, ignoring case, come before all others, and ties
    // on either side are ordered by name ignoring case. For example, Partner, Sales Representative
    // and Agency become Sales Representative, Agency, Partner.
    Collections.sort(user.getRelationships(), (relationship1, relationship2) -> {
      if (relationship1.getName().toLowerCase().contains("representative") && !relationship2.getName().toLowerCase().contains("representative")) {
        return -1;
      }
      if (!relationship1.getName().toLowerCase().contains("representative") && relationship2.getName().toLowerCase().contains("representative")) {
        return 1;
      }
      return relationship1.getName().compareToIgnoreCase(relationship2.getName());
    });
  }

  /**
   * Adds a label and value pair for each entry. Like setRepresents it clears old rows first, so
   * rebinding the same view does not stack more rows.
   */
  public void setRtm(final User user) {
    // A null or empty list hides the block and its separator.
    if (user.getRtms() != null && user.getRtms().size() > 0) {
      viewHolder.rtmSeperatorView.setVisibility(View.VISIBLE);
      viewHolder.rtmContainerLayoutLl.setVisibility(View.VISIBLE);
      viewHolder.rtmContainerLayoutLl.removeAllViews();
      for (final Rtm rtm : user.getRtms()) {
        TextView labelTv = new TextView(context);
        labelTv.setText(rtm.getLabel());
        labelTv.setTextColor(Properties.getInstance().getGlobalColor());
        labelTv.setTextSize(10);
        labelTv.setGravity(Gravity.LEFT);
        labelTv.setMaxLines(1);
        labelTv.setPadding(0, 28, 0, 0);
        labelTv.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        labelTv.setLayoutParams(params);
        labelTv.measure(0, 0);

        TextView valueTv = new TextView(context);
        // A website entry with a value becomes a span in the global color. Tapping it opens the
        // value after a protocol is added if the value lacks one, and any exception while opening
        // is caught and printed.
        if (rtm.isWebsite() && !TextUtils.isEmpty(rtm.getValue())) {
          SpannableStringBuilder ssb = new SpannableStringBuilder(rtm.getValue());
          int color = Properties.getInstance().getGlobalColor();
          ssb.setSpan(new ForegroundColorSpan(color), 0, rtm.getValue().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

          ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
              try {
                Utils.handleLinkClicks(context, NetworkUtils.addProtocolToUrlIfNeeded(rtm.getValue()), "Website", "RTM_Website", false);
              } catch (Exception ex) {
                ex.printStackTrace();
              }
            }

            // The empty override keeps ClickableSpan from applying its default link styling, so
            // the text shows only the ForegroundColorSpan color, without an underline.
            @Override
            public void updateDrawState(TextPaint ds) {

            }
          };
          ssb.setSpan(clickableSpan, 0, rtm.getValue().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          valueTv.setText(ssb);
          // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span
          // would not respond.
          valueTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
          valueTv.setText(rtm.getValue());
          // Other values are grey unless they look like an email or web link, in which case they
          // take the global color. A tap on any of them passes the value, with its label as title,
          // to Utils.handleLinkClicks.
          valueTv.setTextColor(context.getResources().getColor(R.color.greyish_purple));
          if (UIUtils.isEmailLink(rtm.getValue()) || UIUtils.isWebLink(rtm.getValue())) {
            valueTv.setTextColor(Properties.getInstance().getGlobalColor());
          }
          valueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Utils.handleLinkClicks(context, rtm.getValue(), rtm.getLabel(), rtm.getLabel(), false);
            }
          });
        }

        // Values wrap to at most two lines before ellipsizing. The padding puts 28 px above each
        // label and 8 px between label and value.
        valueTv.setTextSize(15);
        valueTv.setGravity(Gravity.LEFT);
        valueTv.setMaxLines(2);
        valueTv.setPadding(0, 8, 0, 0);
        valueTv.setEllipsize(TextUtils.TruncateAt.END);
        valueTv.setLayoutParams(params);
        valueTv.measure(0, 0);

        FontExt.setFont(App.latoBold, labelTv);
        FontExt.setFont(App.latoRegular, valueTv);

        viewHolder.rtmContainerLayoutLl.measure(0, 0);
        viewHolder.cardHeadlineTv.measure(0, 0);

        // The label is added before the value, so each entry reads label first.
        viewHolder.rtmContainerLayoutLl.addView(labelTv);
        viewHolder.rtmContainerLayoutLl.addView(valueTv);
      }
    } else {
      viewHolder.rtmSeperatorView.setVisibility(View.GONE);
      viewHolder.rtmContainerLayoutLl.setVisibility(View.GONE);
    }
  }

  /**
   * Shows meetings that have not ended yet, plus past meetings that were accepted. Declined
   * meetings are always left out. With no meeting list it clears old rows on a recycled view and
   * returns.
   */
  private void updateMeetingUI(User user) {
    List<Meeting> meetings = new ArrayList<>();
    // A null list only clears the old rows. A non-null list, even an empty one, goes through
    // setMeetings, which also clears first.
    if (user.getMeetingsWithThisUser() == null) {
      viewHolder.meetingsContainer.removeAllViews();
      return;
    }
    for (Meeting meeting : user.getMeetingsWithThisUser()) {
      // Filter example: a declined future meeting is dropped, a pending meeting that ends later is
      // kept, a pending meeting that has already ended is dropped, and an accepted meeting that
      // has already ended is kept.
      if (meeting.isDeclined()) {
        continue;
      }
      if (meeting.getDateEndMillis() > System.currentTimeMillis()) {
        meetings.add(meeting);
      } else if (meeting.isAccepted()) {
        meetings.add(meeting);
      }
    }

    viewHolder.setMeetings(meetings, user.getId());
  }

  public void setMeetingsUI(User user) {
    // Returns early when the adapter has no users, leaving the section as it was; otherwise the
    // user's canMeet flag decides visibility.
    if (users == null || users.size() == 0) {
      return;
    }
    if (user.isCanMeet()) {
      viewHolder.meetingsTopContainer.setVisibility(View.VISIBLE);
    } else {
      viewHolder.meetingsTopContainer.setVisibility(View.GONE);
    }
  }

  private void onRequestMeetingClicked(User user) {
    // A null user, as on a holder that initCard never bound, does nothing.
    if (user == null) {
      return;
    }
    // The pending-meeting check decides between opening the meeting form and showing a toast.
    MeetingUtil.getInstance().getPendingMeetingCount(new MeetingUtil.OnMeetingLimit() {
      @Override
      public void onMeetingLimitNotHit() {
        CreateMeetingFragment fragment = new CreateMeetingFragment();
        Bundle args = new Bundle();
        // The user is passed as Serializable with reschedule false, so the form starts a new
        // request.
        args.putSerializable("user", user);
        args.putBoolean("reschedule", false);
        fragment.setArguments(args);
        MainFragmentActivity.getInstance().addFragment(fragment, args, CreateMeetingFragment.class.getName(), "Right", "Right");
      }

      @Override
      public void onPendingMeetingLeft(int limit) {
        // The [limit] placeholder in the translated text is replaced by the number, so a limit of
        // 5 puts 5 where the placeholder was.
        Toast.makeText(context, App.data.getTranslation().pendingMeetingLimitReached.replace("[limit]", String.valueOf(limit)), Toast.LENGTH_LONG).show();
      }
    });
  }

  /**
   * Callbacks for taps that this adapter does not handle itself: a link row with its title and
   * URL, and a relation row with the related thing's id and name.
   */
  public interface OnProfileCardLinkedListener {
    void onExtraInfoPressed(String title, String desc);

    void onRepresentPressed(int representedThingId, String representedName);
  }

  /**
   * Per-card view holder. As a non-static inner class, its listeners use the adapter's users,
   * context and helpers directly.
   */
  class CardViewHolder {
    /**
     * The two values accepted for mSpeedNetworkingCardType.
     */
    public static final int CARD_TYPE_SHOW_ONLY_SPEED_NETWORKING_GROUPS = 0;
    public static final int CARD_TYPE_ALL_GROUPS = 1;
    /**
     * Placeholder in the unswipe dialog text that is replaced by the user's name.
     */
    private final static String THING_NAME_PLACEHOLDER = "[thing_name]";
    public ImageView cardImage;
    public TextView cardNameTv, cardLocation, thingType, cardHeadlineTv, cardFullSummaryTv, requestMeetingButtonNew, meetingsLabel, cardBooth;
    public View cardBoothDivider, rtmSeperatorView, representsSeperatorView, summarySeperatorView;
    public Button cardSkipButton, cardInterestedButton;
    public LinearLayout representsContainerLayoutLl, rtmContainerLayoutLl, extraInfoContainerLayoutLl;
    public FrameLayout extraInfoWebsiteFl, extraInfoTwitterFl, extraInfoFacebookFl, extraInfoLinkedinFl;
    public TextView extraInfoLayoutTv, extraInfoTwitterTv, extraInfoWebsiteTv, extraInfoFacebookTv, extraInfoLinkedinTv, cardSummaryHeaderTv,
        speakerSessionsTitle, linksTitle, viewOnMapText, badgeFeatured, connectionStatusButton, layoutCardSkillsOverlaySkipTv, layoutCardSkillsOverlayInterestedTv,
        phoneNumber, email, contactsPrivate, hybridTagInPerson, hybridTagVirtual;
    public CardView cardView;
    public ViewGroup swipeActionButtonsContainer;
    public ViewGroup swipeActionStatusContainer;
    public ViewGroup meetingsContainer;
    public ViewGroup meetingsTopContainer;
    public View progress;
    /**
     * User last bound into this holder by initCard; the request-meeting button acts on this user.
     */
    public User currentUser;
    public int position;
    public ViewGroup speakerSessionsContainer;
    public View speakerSessionsTopContainer;
    public View linksTopContainer;
    public SwipeScrollView swipeScrollView;
    public ViewGroup hybridTagsContainer;
    /**
     * One listener is shared by all meeting rows. It takes its Meeting from the row's tag, which
     * setMeetings sets, and opens the meeting details with both the parcelable meeting and its id
     * as a string.
     */
    private final View.OnClickListener meetingClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Meeting meeting = (Meeting) view.getTag();
        MeetingFragment meetingFragment = new MeetingFragment();
        Bundle meetingDetailBundle = new Bundle();
        meetingDetailBundle.putParcelable("ARGS_MEETING", meeting);
        meetingDetailBundle.putString("ARGS_MEETING_ID", String.valueOf(meeting.getMeetingId()));
        MainFragmentActivity.getInstance().addFragment(meetingFragment, meetingDetailBundle, MeetingFragment.class.getName(), "Bottom", "Bottom");
      }
    };

    /**
     * The view lookups must run first, because the labels below are set on fields that bindView
     * assigns.
     */
    CardViewHolder(View view) {
      bindView(view);
      meetingsLabel.setText(App.data.getTranslation().meetings);
      contactsPrivate.setText(App.data.getTranslation().contactDetailsPrivate);
      requestMeetingButtonNew.setText(App.data.getTranslation().matchMutualRequestButton);
      UIUtils.setCompoundDrawablesGlobalTint(requestMeetingButtonNew);
    }

    /**
     * Looks up every view of the card layout and attaches the click listeners once per inflated
     * view; listeners that need a user read it at tap time.
     */
    protected void bindView(View view) {
      cardImage = (ImageView) view.findViewById(R.id.card_image_iv);
      cardNameTv = (TextView) view.findViewById(R.id.card_name_tv);
      cardLocation = (TextView) view.findViewById(R.id.card_location_tv);
      thingType = (TextView) view.findViewById(R.id.card_thing_type);
      cardBooth = (TextView) view.findViewById(R.id.card_booth);
      cardBoothDivider = view.findViewById(R.id.booth_divider);
      cardHeadlineTv = (TextView) view.findViewById(R.id.card_headline_tv);
      representsContainerLayoutLl = (LinearLayout) view.findViewById(R.id.represents_container_layout_ll);
      cardFullSummaryTv = (TextView) view.findViewById(R.id.cardFullSummaryTv);
      cardSummaryHeaderTv = (TextView) view.findViewById(R.id.cardSummaryHeaderTv);
      rtmContainerLayoutLl = (LinearLayout) view.findViewById(R.id.rtm_container_layout_ll);

      /* exhibitor extra links */
      extraInfoLayoutTv = (TextView) view.findViewById(R.id.extraInfoLayoutTv);
      extraInfoWebsiteTv = (TextView) view.findViewById(R.id.extra_info_website_tv);
      extraInfoWebsiteFl = (FrameLayout) view.findViewById(R.id.extra_info_website_fl);
      extraInfoTwitterTv = (TextView) view.findViewById(R.id.extra_info_twitter_tv);
      extraInfoTwitterFl = (FrameLayout) view.findViewById(R.id.extra_info_twitter_fl);
      extraInfoFacebookTv = (TextView) view.findViewById(R.id.extra_info_facebook_tv);
      extraInfoFacebookFl = (FrameLayout) view.findViewById(R.id.extra_info_facebook_fl);
      extraInfoLinkedinTv = (TextView) view.findViewById(R.id.extra_info_linkedin_tv);
      extraInfoLinkedinFl = (FrameLayout) view.findViewById(R.id.extra_info_linkedin_fl);
      extraInfoContainerLayoutLl = (LinearLayout) view.findViewById(R.id.extraInfoContainerLayoutLl);

      cardSkipButton = (Button) view.findViewById(R.id.card_skip_button);
      cardInterestedButton = (Button) view.findViewById(R.id.card_interested_button);

      swipeActionButtonsContainer = view.findViewById(R.id.card_buttons_main_ll);
      swipeActionStatusContainer = view.findViewById(R.id.interested_status_container);
      connectionStatusButton = view.findViewById(R.id.interested_status_button);

      layoutCardSkillsOverlaySkipTv = (TextView) view.findViewById(R.id.layout_card_skills_overlay_skip_tv);
      layoutCardSkillsOverlayInterestedTv = (TextView) view.findViewById(R.id.layout_card_skills_overlay_interested_tv);

      cardView = (CardView) view.findViewById(R.id.card_view);

      rtmSeperatorView = view.findViewById(R.id.rtm_container_seperator_v);
      representsSeperatorView = view.findViewById(R.id.represents_container_seperator_v);
      summarySeperatorView = view.findViewById(R.id.card_summary_view);
      representsSeperatorView = view.findViewById(R.id.represents_container_seperator_v);

      badgeFeatured = (TextView) view.findViewById(R.id.badge_featured);
      swipeScrollView = view.findViewById(R.id.card_swipe_scrollview);

      speakerSessionsTopContainer = view.findViewById(R.id.speaker_sessions_top_container);
      speakerSessionsContainer = (ViewGroup) view.findViewById(R.id.speaker_sessions_container);
      speakerSessionsTitle = (TextView) view.findViewById(R.id.speaker_sessions_title);

      linksTitle = view.findViewById(R.id.view_on_map_title);
      linksTopContainer = view.findViewById(R.id.view_on_map_top_container);
      viewOnMapText = view.findViewById(R.id.view_on_map_text);
      progress = view.findViewById(R.id.progress_container);
      meetingsContainer = (ViewGroup) view.findViewById(R.id.profile_meetings_container);
      meetingsTopContainer = view.findViewById(R.id.meeting_container_new);
      requestMeetingButtonNew = (TextView) view.findViewById(R.id.new_request_meeting_button);
      meetingsLabel = (TextView) view.findViewById(R.id.meetingsTitle);

      hybridTagsContainer = view.findViewById(R.id.hybrid_tags_container);
      hybridTagInPerson = view.findViewById(R.id.hybrid_tag_in_person);
      hybridTagVirtual = view.findViewById(R.id.hybrid_tag_virtual);

      phoneNumber = (TextView) view.findViewById(R.id.phone_number);
      email = (TextView) view.findViewById(R.id.email);
      contactsPrivate = (TextView) view.findViewById(R.id.contacts_private);
      // Tapping a hybrid tag shows a balloon with the translated text for meeting virtually or in
      // person.
      hybridTagVirtual.setOnClickListener((v -> {
        UIUtils.showBalloonPopup(App.data.getTranslation().canMeetVirtually, hybridTagVirtual, context);
      }));

      hybridTagInPerson.setOnClickListener(v -> {
        UIUtils.showBalloonPopup(App.data.getTranslation().canMeetInPerson, hybridTagInPerson, context);
      });

      // The dialog message depends on whether the connection was skipped. The dialog replaces the
      // name placeholder and runs doUnswipe only on Ok, while No closes it with no change. Without
      // a name, or when isFirstTimeUnswipe is false, doUnswipe runs at once.
      connectionStatusButton.setOnClickListener(v -> {
        User user = users.get(0);
        boolean skipped = user.getConnectionWithUser().getStatus() == ConnectionStatus.SKIPPED;
        String message = skipped
            ? App.data.getTranslation().unswipeSkipDialogText
            : App.data.getTranslation().unswipeDialogText;
        if (isFirstTimeUnswipe() && user.getName() != null) {
          DefaultDialog.Builder builder = new DefaultDialog.Builder(view.getContext());
          builder.setTitle(App.data.getTranslation().unswipeDialogHeader);
          builder.setMessage(message.replace(THING_NAME_PLACEHOLDER, user.getName()));
          builder.setLeftButton(App.data.getTranslation().utilNo, null);
          builder.setRightButton(App.data.getTranslation().utilOk, () -> doUnswipe(user, skipped));
          builder.setDialogType(DefaultDialog.TYPE.EVENT);
          builder.show();
        } else {
          doUnswipe(user, skipped);
        }
      });
      // Phone and email taps copy the displayed text to the clipboard and confirm with a short
      // toast.
      phoneNumber.setOnClickListener(v -> {
        ClipboardManager clipboard = (ClipboardManager) cardView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", ((TextView) v).getText());
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(cardView.getContext(), App.data.getTranslation().teamsCopiedToClipboard, Toast.LENGTH_SHORT).show();
      });

      email.setOnClickListener(v -> {
        ClipboardManager clipboard = (ClipboardManager) cardView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", ((TextView) v).getText());
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(cardView.getContext(), App.data.getTranslation().teamsCopiedToClipboard, Toast.LENGTH_SHORT).show();
      });

      // Reads currentUser at tap time, so the button follows whichever user this holder was last
      // bound to.
      requestMeetingButtonNew.setOnClickListener(v -> {
        onRequestMeetingClicked(currentUser);
      });

      // Opens the location only when a location name exists and the external location id is a
      // network URL; otherwise the tap does nothing.
      view.findViewById(R.id.view_on_map_item_container).setOnClickListener(v -> {

        User user = users.get(0);
        if (user.getDefaultMeetingLocation() != null && URLUtil.isNetworkUrl(user.getDefaultMeetingLocationExternalLocationId())) {
          Utils.handleLinkClicks(context, user.getDefaultMeetingLocationExternalLocationId(), user.getDefaultMeetingLocation(), TAG, true);

        }
      });
    }

    private void setMeetings(List<Meeting> meetings, long thingId) {
      // Sorted with MeetingStartTimeComparatorDesc, which takes the current user's id. The
      // container is cleared afterwards, so rebinding does not stack rows.
      Collections.sort(meetings, new MeetingStartTimeComparatorDesc(App.getInstance().getCurrentUserId()));
      meetingsContainer.removeAllViews();
      for (Meeting meeting : meetings) {
        // Inflated against the container without attaching, so the row gets the container's layout
        // params. The tag carries the Meeting for the shared click listener.
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_thing_meeting, meetingsContainer, false);
        MeetingViewHolder holder = new MeetingViewHolder(view);
        holder.setData(meeting, thingId);
        view.setTag(meeting);

        view.setOnClickListener(meetingClickListener);
        meetingsContainer.addView(view);
      }
    }

    private void doUnswipe(User user, boolean skipped) {
      // The skipped flag picks which swipe SwipesEndpoint removes. The progress view then replaces
      // both button rows until the card is bound again.
      if (skipped) {
        SwipesEndpoint.removeSkipSwipe(user.getId());
      } else {
        SwipesEndpoint.removeInterestedSwipe(user.getId());
      }
      showProgress();
    }

    /**
     * Like setRepresents, this clears speakerSessionsContainer before appending rows, so
     * rebinding a recycled view adds no duplicates.
     */
    private void setSpeakerSessions(final User user) {
      // A missing sessions object, a missing list or an empty list hides the whole section.
      if (user.getSpeakerSessions() == null
          || user.getSpeakerSessions().getSessions() == null
          || user.getSpeakerSessions().getSessions().isEmpty()) {
        speakerSessionsTopContainer.setVisibility(View.GONE);
        return;
      }
      speakerSessionsTopContainer.setVisibility(View.VISIBLE);
      speakerSessionsTitle.setText(App.data.getTranslation().sessions_speaking_at);
      FontExt.setFont(App.latoBold, speakerSessionsTitle);
      speakerSessionsContainer.removeAllViews();
      for (final EventProgramItem sessionItem : user.getSpeakerSessions().getSessions()) {
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_thing_session_speaker, null);

        TextView title = view.findViewById(R.id.title);
        View colorDivider = view.findViewById(R.id.colorDivider);
        ImageView arrowIcon = view.findViewById(R.id.arrowIcon);
        TextView location = view.findViewById(R.id.location);
        TextView trackName = view.findViewById(R.id.trackName);
        TextView sessionTime = view.findViewById(R.id.sessionTime);
        View trackNameDivider = view.findViewById(R.id.trackNameDivider);

        // One track color tints the divider and the arrow and, when present, the track name and
        // its divider.
        int color = UIUtils.getTrackColor(sessionItem);

        colorDivider.setBackgroundColor(color);
        title.setText(sessionItem.getSessionName());
        UIUtils.setImageTint(arrowIcon, color);
        location.setText(sessionItem.getSessionLocation());

        // An empty track name hides both the name and its divider.
        if (TextUtils.isEmpty(sessionItem.getSessionTrackName())) {
          trackName.setVisibility(View.GONE);
          trackNameDivider.setVisibility(View.GONE);
        } else {
          trackName.setVisibility(View.VISIBLE);
          trackName.setText(sessionItem.getSessionTrackName());
          trackName.setTextColor(color);

          trackNameDivider.setVisibility(View.VISIBLE);
          UIUtils.setBackgroundDrawableTint(trackNameDivider, color);
        }

        // The time range is set only when both start and end are positive. Both are formatted
        // through NewDateUtils in the session's own timezone.
        if (sessionItem.getDateStart() > 0 & sessionItem.getDateEnd() > 0) {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
          if (!TextUtils.isEmpty(sessionItem.getTimezone())) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(sessionItem.getTimezone()));
          }
          String sessionStart = NewDateUtils.getInstance().formatTime(sessionItem.getDateStart(), sessionItem.getTimezone());
          String sessionEnd = NewDateUtils.getInstance().formatTime(sessionItem.getDateEnd(), sessionItem.getTimezone());
          sessionTime.setText(String.format("%s - %s", sessionStart, sessionEnd));
        }

        FontExt.setFont(App.latoBold, title);
        FontExt.setFont(App.latoRegular, sessionTime, location, trackName);

        // Tapping a session opens its details, passing both its id and the parcelable item.
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SessionDetailsFragment sessionDetailsFragment = new SessionDetailsFragment();
            Bundle sessionIdBundle = new Bundle();
            sessionIdBundle.putString("ARGS_SESSION_ID", sessionItem.getId());
            sessionIdBundle.putParcelable("ARGS_SESSION", sessionItem);
            MainFragmentActivity.getInstance().addFragment(sessionDetailsFragment, sessionIdBundle, SessionDetailsFragment.class.getName(), "Right", "Right");
          }
        });

        speakerSessionsContainer.addView(view);
      }

    }

    /**
     * Labels are set on every bind. The section is hidden when either the external location id or
     * the location name is null.
     */
    private void setViewOnMap(User currentUser) {
      FontExt.setFont(App.latoBold, linksTitle);

      linksTitle.setText(App.data.getTranslation().cardLinks);
      viewOnMapText.setText(App.data.getTranslation().cardViewOnMap);

      if (currentUser.getDefaultMeetingLocationExternalLocationId() == null || currentUser.getDefaultMeetingLocation() == null) {
        linksTopContainer.setVisibility(View.GONE);
        return;
      }

      ContainerEntity event = App.getInstance().getCurrentContainer();

      // The section is visible when the id is a network URL, or when it is a non-empty, non-URL id
      // and the current container has an external venue id. For example, an id of A12 shows the
      // link only if the event has a venue id.
      boolean containerHasExternalVenueId = event != null && !TextUtils.isEmpty(event.getExternalVenueId());
      boolean isUrl = URLUtil.isNetworkUrl(currentUser.getDefaultMeetingLocationExternalLocationId());

      if (isUrl) {
        linksTopContainer.setVisibility(View.VISIBLE);
      } else if (!TextUtils.isEmpty(currentUser.getDefaultMeetingLocationExternalLocationId()) && containerHasExternalVenueId) {
        linksTopContainer.setVisibility(View.VISIBLE);
      } else {
        linksTopContainer.setVisibility(View.GONE);
      }
    }

    private boolean isFirstTimeUnswipe() {
      return true;
    }

    public void setHybridTags(ContainerEntity container, User user) {
      // Tags apply only to things that are users, in a container whose format is hybrid, ignoring
      // case; anything else hides them.
      if (!user.isUser() || container == null || !"hybrid".equalsIgnoreCase(container.getFormat())) {
        hybridTagsContainer.setVisibility(View.GONE);
        return;
      }

      hybridTagsContainer.setVisibility(View.VISIBLE);

      // A user without groups is tagged as virtual only.
      if (user.getGroups() == null || user.getGroups().isEmpty()) {
        hybridTagVirtual.setVisibility(View.VISIBLE);
        hybridTagInPerson.setVisibility(View.GONE);
        return;
      }

      String mainGroup = getMainGroup(container, user.getGroups());

      // getMainGroup returns only hybrid, virtual or in_person, so one of these cases always
      // matches.
      switch (mainGroup) {
        case "virtual":
          hybridTagVirtual.setVisibility(View.VISIBLE);
          hybridTagInPerson.setVisibility(View.GONE);
          break;
        case "in_person":
          hybridTagVirtual.setVisibility(View.GONE);
          hybridTagInPerson.setVisibility(View.VISIBLE);
          break;
        case "hybrid":
          hybridTagVirtual.setVisibility(View.VISIBLE);
          hybridTagInPerson.setVisibility(View.VISIBLE);
          break;
      }
    }

    /**
     * Returns the access of the first group whose speed-networking flag is null or non-zero and
     * whose access is valid. Failing that, it returns the container default if valid, else
     * virtual. Example: a group with flag 0 and in_person followed by one with flag 1 and virtual
     * gives virtual, because the first group is skipped.
     */
    private String getMainGroup(ContainerEntity container, List<ThingGroup> groups) {
      for (ThingGroup tg : groups) {
        Integer isSpeedNetworkingGroup = tg.isSpeedNetworkingGroup();
        if (isSpeedNetworkingGroup == null || isSpeedNetworkingGroup != 0) {
          if (isValidAccessType(tg.getAccess())) {
            return tg.getAccess();
          }
        }
      }
      return isValidAccessType(container.getDefaultAccess()) ? container.getDefaultAccess() : "virtual";
    }

    /**
     * TextUtils.equals accepts null, so a missing access string simply counts as invalid.
     */
    private boolean isValidAccessType(String access) {
      return TextUtils.equals(access, "hybrid") || TextUtils.equals(access, "virtual") || TextUtils.equals(access, "in_person");
    }
  }

  /**
   * Row holder for one meeting. setMeetings creates one for each inflated meeting row and fills it
   * with setData.
   */
  static class MeetingViewHolder extends RecyclerView.ViewHolder {
    TextView title, labelAccepted, labelDeclined, labelPending, labelPast, time, location;
    ImageView arrowIcon;

    /**
     * Status label texts and the arrow tint are set once per row view.
     */
    public MeetingViewHolder(View v) {
      super(v);
      bindView(v);
      labelAccepted.setText(App.data.getTranslation().getString("accepted"));
      labelPast.setText(App.data.getTranslation().meetingPast);
      labelPending.setText(App.data.getTranslation().getString("meetingsPending"));
      labelDeclined.setText(App.data.getTranslation().getString("meetingsDeclined"));
      UIUtils.setImageGlobalTint(arrowIcon);
    }

    protected void bindView(View view) {
      title = (TextView) view.findViewById(R.id.title);
      labelAccepted = (TextView) view.findViewById(R.id.meetingStatusLabelAccepted);
      labelDeclined = (TextView) view.findViewById(R.id.meetingStatusLabelDeclined);
      labelPending = (TextView) view.findViewById(R.id.meetingStatusLabelPending);
      labelPast = (TextView) view.findViewById(R.id.meetingStatusLabelPast);
      arrowIcon = (ImageView) view.findViewById(R.id.meetingArrowIcon);
      time = (TextView) view.findViewById(R.id.time);
      location = (TextView) view.findViewById(R.id.location);
    }

    public void setData(Meeting meeting, long thingId) {
      // Times use the meeting's own timezone unless the app is set to show meeting times in the
      // device's local zone.
      String timezone = meeting.getTimezone();
      if (App.getInstance().shouldShowMeetingTimeInLocalTimezone()) {
        timezone = TimeZone.getDefault().getID();
      }
      // Millisecond timestamps are divided by 1000 before formatting, so 1,700,000,000,000 ms
      // becomes 1,700,000,000.
      String startTime = NewDateUtils.getInstance().formatTime(meeting.getDateStartMillis() / 1000L, timezone);
      String endTime = NewDateUtils.getInstance().formatTime(meeting.getDateEndMillis() / 1000L, timezone);
      String startDate = NewDateUtils.getInstance().formatHomefeedMeetingListDate(meeting.getDateStartMillis() / 1000L, timezone);
      time.setText(String.format("%s - %s", startTime, endTime));
      title.setText(startDate);
      location.setText(meeting.getLocation());
      // All four labels are hidden first, so at most one is shown. Because updateMeetingUI drops
      // ended meetings unless they were accepted, an ended row here is an accepted meeting and
      // shows only the Past label.
      labelPast.setVisibility(View.GONE);
      labelPending.setVisibility(View.GONE);
      labelDeclined.setVisibility(View.GONE);
      labelAccepted.setVisibility(View.GONE);
      if (meeting.getDateEndMillis() < System.currentTimeMillis()) {
        labelPast.setVisibility(View.VISIBLE);
        return;
      }
      // The attendee is matched by comparing its thing id with the string form of the card's thing
      // id. With no match, no status label is shown.
      for (Attendee a : meeting.getAttendees()) {
        if (TextUtils.equals(a.getThingId(), String.valueOf(thingId))) {
          setStatusVisibility(a);
          return;
        }
      }
    }

    private void setStatusVisibility(Attendee attendee) {
      // Any status string other than the three named ones falls back to the pending label.
      switch (attendee.getStatus()) {
        case "pending":
          labelPending.setVisibility(View.VISIBLE);
          break;
        case "declined":
          labelDeclined.setVisibility(View.VISIBLE);
          break;
        case "accepted":
          labelAccepted.setVisibility(View.VISIBLE);
          break;
        default:
          labelPending.setVisibility(View.VISIBLE);
          break;
      }
    }
  }


}
