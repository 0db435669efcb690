/*
 * Edits the signed-in user's basic details and shows their picture, QR entry and contact-sharing
 * setting, all driven by ProfileViewModel LiveData observed in onViewCreated. The seven text
 * fields form one positional list: the first user emission fills them, and onBackClicked builds a
 * PostMe from them in the same order. Back calls save, and the screen closes only when saved turns
 * true. A picked image goes to uploadPicture, and the next user emission with a different picture
 * URL is reported. A contact-sharing result from the parent manager reloads that section.
 */
package com.zenredor.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import at.intros.api.models.ContactSharing
import at.intros.api.models.postmodels.PostMe
import com.zenredor.App
import com.zenredor.MainFragmentActivity
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.commons.UserUtils
import com.zenredor.databinding.FragmentMenuProfileBinding
import com.zenredor.ui.fragments.ProfileContactSharingFragment
import com.zenredor.util.Properties
import com.zenredor.util.UIUtils
import com.zenredor.util.model.Translation
import dagger.hilt.android.AndroidEntryPoint

/**
 * The signed-in user's own profile, opened from the menu's avatar and the More tab. The fields
 * are saved when the user leaves the screen; a new picture is uploaded at once. Both tell the menu
 * and the More tab (their result keys), so their avatar and name follow.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Scoped to this fragment, so the loaded user and the save state outlive a rebuilt view.
     */
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var binding: FragmentMenuProfileBinding
    /**
     * The order is first name, last name, headline, company, job title, location, summary. Both
     * filling and saving index this list by position, so a field added here must be added in both
     * places.
     */
    private lateinit var fields: List<EditText>
    private var fieldsFilled = false
    /** The picture shown when the screen opened, so that a new one can be told apart. */
    private var firstPicture: String? = null

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires. A cancelled pick yields null and uploads nothing.
     */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.uploadPicture(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle. The result's bundle is ignored and the sharing
        // section is reloaded instead.
        parentFragmentManager.setFragmentResultListener("PROFILE_UPDATED_CONTACT_SHARING_KEY", this) { _, _ ->
            viewModel.refreshContactSharing()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            fields = listOf(profileDetailsFirstNameEt, profileDetailsLastNameEt, profileDetailsHeadlineEt, profileDetailsCompanyEt,
                profileDetailsJobtitleEt, profileDetailsLocationEt, profileDetailsSummaryEt)
            backButton.setOnClickListener { onBackClicked() }
            // Read once when the view is made; the enabled states and visibilities below all
            // follow this one value.
            val blocked = viewModel.isEditingBlocked
            fields.forEach { it.isEnabled = !blocked }
            profileEditDisabledMessageContainer.visibility = if (blocked) View.VISIBLE else View.GONE
            profileImageEditIcon.visibility = if (blocked) View.GONE else View.VISIBLE
            if (!blocked) profileImageFl.setOnClickListener { pickPicture.launch("image/*") }
            questionButton.setOnClickListener {
                UIUtils.showBalloonPopup(App.data.translation.emailTooltipMobile, questionButton, context, 0.6f)
            }
        }
        viewModel.translation.observe(viewLifecycleOwner, ::showTexts)
        viewModel.user.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            binding.profileNameTv.text = user.name
            binding.profileHeadlineTv.text = user.headline
            if (user.pictureUrl.isNullOrEmpty()) {
                // With no picture URL, an avatar is drawn from the name, sized to the picture
                // frame's height and tinted with the global colour.
                binding.profileImageIv.setImageBitmap(UserUtils.getProfileImage(user.name.orEmpty(),
                    binding.profileImageFl.layoutParams.height, Properties.getInstance().globalColor))
            } else {
                GlideUtils.loadImage(binding.profileImageIv, user.pictureUrl!!, ImageTransformType.CIRCLE, true)
            }
            // the fields are filled once, so that a later refresh keeps what the user typed
            if (!fieldsFilled) {
                fieldsFilled = true
                firstPicture = user.pictureUrl
                listOf(user.firstName, user.lastName, user.headline, user.companyName, user.jobTitle, user.location, user.summary)
                    .forEachIndexed { i, value -> fields[i].setText(value) }
            } else if (user.pictureUrl != firstPicture) {
                reportProfileUpdated()
            }
        }
        viewModel.busy.observe(viewLifecycleOwner) { binding.profilePb.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            message ?: return@observe
            showAndLogError(message)
            viewModel.errorShown()
        }
        viewModel.saved.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                reportProfileUpdated()
                popActivityBackStack()
            }
        }
        viewModel.scanId.observe(viewLifecycleOwner) { scanId ->
            binding.qrCodeContainer.visibility = if (scanId == null) View.GONE else View.VISIBLE
            binding.qrCodeContainer.setOnClickListener { scanId?.let { MainFragmentActivity.getInstance().showQRCodeScreen(it) } }
        }
        viewModel.contactSharing.observe(viewLifecycleOwner) { sharing ->
            binding.contactSharingContainer.visibility = if (sharing == null) View.GONE else View.VISIBLE
            sharing ?: return@observe
            val translation = App.data.translation
            // Any other sharing value shows an empty label.
            binding.contactSharingValue.text = when (sharing.info.contactSharing) {
                ContactSharing.PRIVATE -> translation.sharingPrivate
                ContactSharing.PUBLIC -> translation.sharingPublic
                ContactSharing.CONNECTIONS_ONLY -> translation.sharingConnections
                else -> ""
            }
            binding.contactSharingButtonContainer.setOnClickListener {
                // The sharing screen gets both the settings and the current info under its own
                // argument keys.
                val args = bundleOf(
                    ProfileContactSharingFragment.ARGS_CONTACT_SHARING_SETTINGS to sharing.settings,
                    ProfileContactSharingFragment.ARGS_CONTACT_SHARING_INFO to sharing.info
                )
                MainFragmentActivity.getInstance().addFragment(ProfileContactSharingFragment(), args,
                    ProfileContactSharingFragment::class.java.name, "Right", "Right")
            }
        }
    }

    private fun showTexts(translation: Translation) = binding.apply {
        toolbarTitle.text = translation.toolbarProfile
        profileProfileHeaderTv.text = translation.editProfileBasicInfo
        profileDetailsFirstNameTv.text = translation.editProfileFirstNameLabel
        profileDetailsLastNameTv.text = translation.editProfileLastNameLabel
        profileDetailsHeadlineTv.text = translation.profileHeadlineTitle
        profileDetailsCompanyTv.text = translation.editProfileCompany
        profileDetailsJobtitleTv.text = translation.editProfileJobTitle
        profileDetailsLocationTv.text = translation.editProfileLocation
        profileDetailsSummaryTv.text = translation.editProfileJobCompany
        profileEditDisabledMessageText1.text = translation.profileEditingDisabled
        contactSharingHeader.text = translation.contactDetailsAndVisibilityHeaderMobile
        contactSharingText.text = translation.contactDetailsExplanationMobile
        // The event placeholder is replaced by the current container name, or removed when there
        // is none.
        qrCodeText.text = translation.profileQRCodeText.replace("[event_name]", App.getInstance().currentContainerName.orEmpty())
    }

    /** Leaving saves the fields first (unless the organiser locked them); the screen closes once saved. */
    override fun onBackClicked(): Boolean {
        if (viewModel.isEditingBlocked) {
            popActivityBackStack()
        } else {
            // The screen stays open until saved emits true.
            hideKeyboard()
            // Each field is trimmed and passed by position, so it[0] is the first name and it[6]
            // is the summary.
            viewModel.save(fields.map { it.text.toString().trim() }.let { PostMe(it[0], it[1], it[2], it[3], it[4], it[5], it[6]) })
        }
        // Back is always consumed here; closing is left to popActivityBackStack.
        return true
    }

    /** The picture URL under the keys MenuFragment and MoreFragment listen to. */
    private fun reportProfileUpdated() {
        // A user without a picture sends null under both keys.
        val pictureUrl = viewModel.user.value?.pictureUrl
        parentFragmentManager.setFragmentResult("PROFILE_UPDATED_MENU_REQUEST_KEY", bundleOf("PROFILE_UPDATED_MENU_BUNDLE_KEY" to pictureUrl))
        parentFragmentManager.setFragmentResult("PROFILE_UPDATED_MORE_REQUEST_KEY", bundleOf("PROFILE_UPDATED_MORE_BUNDLE_KEY" to pictureUrl))
    }
}
