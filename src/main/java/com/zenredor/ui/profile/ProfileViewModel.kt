/*
 * Backs the profile screen with LiveData that the view observes. Construction reads the stored
 * user and starts loading the contact-sharing state. save and uploadPicture both run through
 * busyWith, which flips busy and reads the user again; on failure it puts a translated message in
 * error until errorShown clears it. When nothing changed, save skips the network and sets saved
 * instead. The picture is turned into a JPEG off the main thread before it is uploaded.
 */
package com.zenredor.ui.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.contactsharing.ContainerConfigGeneral
import at.intros.api.models.postmodels.PostMe
import com.zenredor.App
import com.zenredor.commons.Dictionary
import com.zenredor.commons.Utils
import com.zenredor.data.repository.Repository
import com.zenredor.database.entity.thing.ThingEntity
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.image.BitmapUseCase
import events.grip.core.data.user.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The signed-in user's own profile: its fields and picture, its contact-sharing setting and the
 * scan id of its QR code.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val repository: Repository,
    private val bitmapUseCase: BitmapUseCase,
    private val dictionary: Dictionary
) : ViewModel() {

    /** The event's contact-sharing options and the user's choice, as the contact-sharing screen takes them. */
    data class ContactSharingState(val settings: ContainerConfigGeneral, val info: ContactSharingInfo)

    val translation: LiveData<Translation> = dictionary.translation

    /**
     * Seeded with the stored user at construction, and only busyWith sets it again, so changes
     * made elsewhere show up only after a save or an upload.
     */
    private val _user = MutableLiveData(userUseCase.getCurrentUser())
    val user: LiveData<ThingEntity?> = _user

    private val _busy = MutableLiveData(false)
    val busy: LiveData<Boolean> = _busy

    private val _error = MutableLiveData<String?>()
    /** The message of a failed save or upload, until errorShown. */
    val error: LiveData<String?> = _error

    private val _saved = MutableLiveData(false)
    /** True once the fields are saved (or were unchanged): the screen may close. */
    val saved: LiveData<Boolean> = _saved

    private val _contactSharing = MutableLiveData<ContactSharingState?>()
    /** Null while unknown, or when the event offers no options. */
    val contactSharing: LiveData<ContactSharingState?> = _contactSharing

    /**
     * The liveData builder calls the suspend getScanId when the value is first observed and emits
     * its answer.
     */
    val scanId: LiveData<String?> = liveData { emit(userUseCase.getScanId()) }

    /** The organiser may lock the profile (stored at start from the editing permission). */
    val isEditingBlocked: Boolean
        get() = Utils.getProfileEditingPermissionModelFromSharedPref()?.blocked == true

    init {
        refreshContactSharing()
    }

    fun refreshContactSharing() {
        viewModelScope.launch {
            // A missing level anywhere in the config, or an empty option list, gives null.
            // Otherwise the user's info is fetched, with a default ContactSharingInfo when the
            // repository has none.
            val settings = repository.getContainerConfig()?.data?.containerConfig?.general
            _contactSharing.value = settings?.takeIf { it.contactSharingOptions.isNotEmpty() }
                ?.let { ContactSharingState(it, repository.getContactSharingInfo() ?: ContactSharingInfo()) }
        }
    }

    /** Saves the fields when they differ from the stored user's; blank fields count as empty. */
    fun save(fields: PostMe) {
        // Null fields of the stored user become empty strings, so they compare equal to empty
        // fields sent by the screen. With no stored user, current is null and the save always goes
        // ahead.
        val current = userUseCase.getCurrentUser()?.let {
            PostMe(it.firstName.orEmpty(), it.lastName.orEmpty(), it.headline.orEmpty(), it.companyName.orEmpty(),
                it.jobTitle.orEmpty(), it.location.orEmpty(), it.summary.orEmpty())
        }
        if (fields == current) {
            _saved.value = true
            return
        }
        busyWith({ it.errorRandomErrorAlertText }) {
            // saved turns true only on success; a false result sends busyWith down its error path.
            userUseCase.updateProfile(fields).also { if (it) _saved.value = true }
        }
    }

    fun uploadPicture(uri: Uri) {
        busyWith({ it.myProfileImageUploadFailed }) {
            // Decoding runs on the IO dispatcher, off the main thread; a null JPEG fails the work
            // without any upload.
            val jpeg = withContext(Dispatchers.IO) { bitmapUseCase.profilePictureJpeg(uri, PICTURE_SIDE) }
            jpeg != null && userUseCase.uploadPicture(jpeg) != null
        }
    }

    fun errorShown() {
        _error.value = null
    }

    /** Runs the work busy; the user is read again after it, and failing work shows the message. */
    private fun busyWith(message: (Translation) -> String, work: suspend () -> Boolean) {
        viewModelScope.launch {
            _busy.value = true
            val ok = work()
            _busy.value = false
            // Read again even after a failure, so the screen shows what the store holds now.
            _user.value = userUseCase.getCurrentUser()
            // The message comes from App.data.translation at the moment of failure, not from the
            // translation LiveData.
            if (!ok) _error.value = message(App.data.translation)
        }
    }

    private companion object {
        /**
         * Side length passed to profilePictureJpeg for every uploaded picture.
         */
        const val PICTURE_SIDE = 1024
    }
}
