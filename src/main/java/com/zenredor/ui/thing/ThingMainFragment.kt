/*
 * Builds an attendee profile screen from a view model's LiveData. onViewCreated embeds the details
 * fragment once, wires the buttons and subscribes to translation, loading, error, user, contact
 * and connection values, then asks the view model to load the id from the arguments. Each non-null
 * user goes through showUser, which uses the top-level availability function for the hybrid row
 * and the initials bitmap when there is no picture URL. Contact values go through showContact,
 * whose copy icons call copy. A connected status reveals the more button, whose popup removes the
 * connection through the view model.
 */
package com.zenredor.ui.thing

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import at.intros.api.models.ContactSharing
import at.intros.api.models.ConnectionStatus
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import com.zenredor.App
import com.zenredor.MainFragmentActivity
import com.zenredor.R
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.commons.Utils
import com.zenredor.commons.ext.setClipboard
import com.zenredor.commons.ext.showBasicToast
import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.databinding.ThingMainViewBinding
import com.zenredor.databinding.ThingMoreDropdownBinding
import com.zenredor.menu.meetings.CreateMeetingFragment
import com.zenredor.menu.meetings.MeetingUtil
import com.zenredor.ui.fullscreenPhoto.FullscreenPhotoFragment
import com.zenredor.uicomponents.UiUtils
import com.zenredor.util.BitmapController
import com.zenredor.util.Constants
import com.zenredor.util.Properties
import com.zenredor.util.model.Translation
import dagger.hilt.android.AndroidEntryPoint

/**
 * Another attendee's profile (argument Constants.BUNDLE_ID), as MainFragmentActivity's profile
 * methods open it: picture or initials, who they are, availability, location, contact details as
 * their sharing allows, the message and meeting buttons and, for a connection, the more menu.
 * ThingDetailsFragment below it shows the rest.
 */
@AndroidEntryPoint
class ThingMainFragment : Hilt_ThingMainFragment() {

    /**
     * Scoped to this fragment, so its values and any load in progress outlive view recreation;
     * every observer below uses viewLifecycleOwner so a destroyed view is never updated.
     */
    private val viewModel: ThingMainViewModel by viewModels()
    /**
     * Assigned in createView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ThingMainViewBinding
    /**
     * Read from the arguments on each access; requireArguments throws without a bundle, and a
     * missing key yields 0.
     */
    private val thingId: Long
        get() = requireArguments().getLong(Constants.BUNDLE_ID)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ThingMainViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation: after recreation the child fragment manager restores
        // ThingDetailsFragment itself, and replacing it again would drop that restored instance's
        // state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.detailsContainer, ThingDetailsFragment().apply { arguments = bundleOf(Constants.BUNDLE_ID to thingId) })
                .commit()
        }
        binding.btnMessage.setOnClickListener { MainFragmentActivity.getInstance().showChatDialog(thingId, false) }
        binding.btnMore.setOnClickListener(::showMoreMenu)
        viewModel.translation.observe(viewLifecycleOwner) {
            binding.btnMessageText.text = it.matchSendMessageButtonTitle
            binding.btnRequestMeetingText.text = it.matchMutualRequestButton
            binding.txtLocationTitle.text = it.editProfileLocation
            binding.txtBadgeStatus.text = it.promotedThingLabel
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.mainDescriptionLoadingBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Null values are skipped, so the last error, user or contact shown stays on screen when
        // the view model clears it.
        viewModel.error.observe(viewLifecycleOwner) { it?.let(::showAndLogError) }
        viewModel.user.observe(viewLifecycleOwner) { it?.let(::showUser) }
        viewModel.contactInfo.observe(viewLifecycleOwner) { it?.let(::showContact) }
        // Any status other than CONNECTED, including a null connection, hides the button, so the
        // remove-connection menu is reachable only for connections.
        viewModel.connection.observe(viewLifecycleOwner) {
            binding.btnMore.visibility = if (it?.status == ConnectionStatus.CONNECTED) View.VISIBLE else View.GONE
        }
        // Runs after all observers are attached and again on every new view, for example when the
        // fragment returns from the back stack.
        viewModel.load(thingId)
    }

    /**
     * Every view is set on each call, so a later user value fully replaces the earlier one.
     */
    private fun showUser(user: User) = binding.apply {
        txtName.text = user.name
        showOrHide(txtHeadline, user.headline)
        showOrHide(txtThingType, user.typeKeyTranslation)
        txtBadgeStatus.visibility = if (user.isPromoted) View.VISIBLE else View.GONE
        // A null or empty URL shows the generated initials and removes the click listener, so only
        // real pictures open the full-screen viewer.
        if (user.pictureUrl.isNullOrEmpty()) {
            imgProfilePicture.setImageBitmap(user.getProfilePictureBitmap())
            imgProfilePicture.setOnClickListener(null)
        } else {
            GlideUtils.loadImage(imgProfilePicture, user.pictureUrl!!, ImageTransformType.ROUND_CORNERS_BIG, true)
            imgProfilePicture.setOnClickListener { showPhoto(user) }
        }
        // Null for non-users and non-hybrid events, which hides the whole row.
        val availability = availability(App.getInstance().currentContainer, user, App.data.translation)
        hybridTagsContainer.visibility = if (availability == null) View.GONE else View.VISIBLE
        txtHybridTags.text = availability
        // The row stays visible when either value is set; if only the location is set, txtAddress
        // hides itself below.
        locationContainer.visibility = if (user.location.isNullOrEmpty() && user.defaultMeetingLocation.isNullOrEmpty()) View.GONE else View.VISIBLE
        txtLocation.text = user.location
        showOrHide(txtAddress, user.defaultMeetingLocation)
        // Missing hosted buyer info counts as not closed, so only an explicit closed scheduled
        // phase hides the button for users who can meet.
        val closedPhase = App.data.hostedBuyerInfo?.isClosedScheduledPhase() == true
        btnRequestMeeting.visibility = if (user.isCanMeet && !closedPhase) View.VISIBLE else View.GONE
        btnRequestMeeting.setOnClickListener { requestMeeting(user) }
    }

    /** Disabled sharing shows nothing; private shows only that the details are private. */
    private fun showContact(info: ThingContactInfo) = binding.apply {
        // Any sharing value other than PRIVATE or DISABLED counts as shared.
        val shared = info.contactSharing != ContactSharing.PRIVATE && info.contactSharing != ContactSharing.DISABLED
        // takeIf turns an empty string into null as well, so the null checks below cover missing
        // and empty values alike.
        val phone = info.phoneNumber.takeIf { shared && !it.isNullOrEmpty() }
        val email = info.email.takeIf { shared && !it.isNullOrEmpty() }
        phoneNumberContainer.visibility = if (phone == null) View.GONE else View.VISIBLE
        txtPhoneNumber.text = phone
        // Set even when the row is hidden; copy returns without doing anything for a null phone.
        icnCopyPhoneNumber.setOnClickListener { copy(phone) }
        val isPrivate = info.contactSharing == ContactSharing.PRIVATE
        // For PRIVATE the row stays visible to show the private notice, while email is null and
        // the copy icon stays hidden; for example, PRIVATE with an email set shows only
        // contactDetailsPrivate.
        emailContainer.visibility = if (email == null && !isPrivate) View.GONE else View.VISIBLE
        txtEmail.text = if (isPrivate) App.data.translation.contactDetailsPrivate else email
        icnCopyEmail.visibility = if (email == null) View.GONE else View.VISIBLE
        icnCopyEmail.setOnClickListener { copy(email) }
    }

    /**
     * Returns without copying when the fragment has no context or there is no text; otherwise it
     * copies the text and then shows the toast.
     */
    private fun copy(text: String?) {
        val context = context ?: return
        text ?: return
        context.setClipboard(text)
        context.showBasicToast(App.data.translation.copiedToClipboard)
    }

    private fun showPhoto(user: User) {
        // first and last name when there are any, else the whole name
        val name = listOfNotNull(user.firstName, user.lastName).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { user.name }
        val args = bundleOf(FullscreenPhotoFragment.ARGS_IMAGE_URL to user.pictureUrl, FullscreenPhotoFragment.ARGS_NAME to name)
        MainFragmentActivity.getInstance().addFragment(FullscreenPhotoFragment(), args, FullscreenPhotoFragment::class.java.name, "Bottom", "Bottom")
    }

    /** The meeting request opens while the user's pending requests are below the event's limit. */
    private fun requestMeeting(user: User) {
        MeetingUtil.getInstance().getPendingMeetingCount(object : MeetingUtil.OnMeetingLimit {
            override fun onMeetingLimitNotHit() {
                val args = bundleOf("user" to user, "reschedule" to false)
                MainFragmentActivity.getInstance().addFragment(CreateMeetingFragment(), args, CreateMeetingFragment::class.java.name, "Right", "Right")
            }

            override fun onPendingMeetingLeft(limit: Int) {
                // Every "[limit]" placeholder is replaced; for example, a limit of 5 turns "max
                // [limit]" into "max 5".
                Toast.makeText(context, App.data.translation.pendingMeetingLimitReached.replace("[limit]", limit.toString()), Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun showMoreMenu(anchor: View) {
        val menu = ThingMoreDropdownBinding.inflate(layoutInflater)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.txtRemoveConnection.text = App.data.translation.removeConnection
        menu.txtRemoveConnection.setOnClickListener {
            // The popup is dismissed before the removal is requested; once the connection value is
            // no longer CONNECTED, the observer hides the more button.
            popup.dismiss()
            viewModel.removeConnection(thingId)
        }
        popup.showAsDropDown(anchor)
    }

    /**
     * Null and empty text both hide the view; the text is assigned in either case.
     */
    private fun showOrHide(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * How an attendee meets at a hybrid event: by the access of their first group that is not marked
 * as other than speed networking, else the event's default, else virtually. Null for things that
 * are not users and at other events.
 */
private fun availability(container: ContainerEntity?, user: User, translation: Translation): String? {
    // The format check ignores case, so "Hybrid" also counts.
    if (!user.isUser() || container == null || !"hybrid".equals(container.format, ignoreCase = true)) return null
    val valid = listOf("hybrid", "virtual", "in_person")
    // A null isSpeedNetworkingGroup is treated like 1, so only an explicit 0 skips a group; for
    // example, groups (0, in_person) and (null, hybrid) give hybrid.
    val access = user.groups.orEmpty().firstOrNull { (it.isSpeedNetworkingGroup ?: 1) != 0 && it.access in valid }?.access
        ?: container.defaultAccess?.takeIf { it in valid && !user.groups.isNullOrEmpty() }
        ?: "virtual"
    // Only "hybrid" and "in_person" have their own texts; "virtual" falls to the else branch.
    return when (access) {
        "hybrid" -> translation.meetingsAvailableHybrid
        "in_person" -> translation.meetingsAvailableInPerson
        else -> translation.meetingsAvailableVirtual
    }
}

/**
 * The initials are drawn on the global colour at half alpha, 89 dp square, converted to pixels for
 * the screen density.
 */
private fun User.getProfilePictureBitmap(): Bitmap {
    return BitmapController.createBitmapWithText(
        initials,
        Utils.getColorWithAlpha(Properties.getInstance().globalColor, 0.5f),
        UiUtils.convertDpToPx(89),
        UiUtils.convertDpToPx(89),
        true)
}
