/*
 * Holds the contact-sharing step's state. The init block loads the event's config and the user's
 * saved choice in one busyWith run. select changes the choice, and finish chains three saves whose
 * success sets finished. The fragment reads canFinish and editingBlocked directly, while it
 * observes options, selected, busy, error and finished.
 */
package com.zenredor.ui.onboarding.contactSharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.contactsharing.ContainerConfigResponse
import com.zenredor.commons.Dictionary
import com.zenredor.commons.Utils
import com.zenredor.database.entity.thing.ThingEntity
import com.zenredor.ui.onboarding.OnboardingStepViewModel
import com.zenredor.ui.onboarding.answerOf
import com.zenredor.ui.onboarding.stored
import com.zenredor.util.Properties
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.onboarding.OnboardingUseCase
import events.grip.core.data.user.UserUseCase
import javax.inject.Inject

/**
 * Last onboarding step: who may see the user's contact details, among the options the event's
 * config allows, and the phone number. Finishing saves both and marks the onboarding as seen.
 */
@HiltViewModel
class OnboardingContactSharingViewModel @Inject constructor(
    private val onboardingUseCase: OnboardingUseCase,
    private val userUseCase: UserUseCase,
    private val dictionary: Dictionary,
    private val properties: Properties
) : OnboardingStepViewModel() {

    val translation: LiveData<Translation> get() = dictionary.translation
    val globalColor: Int get() = properties.globalColor
    /**
     * A getter, so every read asks userUseCase for the current user again.
     */
    val user: ThingEntity? get() = userUseCase.getCurrentUser()

    /** A user who may not edit the profile keeps the phone number as it is. */
    val editingBlocked = Utils.getProfileEditingPermissionModelFromSharedPref()?.blocked == true

    /**
     * Starts empty, which makes canFinish true before the config arrives; busy keeps Done hidden
     * meanwhile.
     */
    private val _options = MutableLiveData<List<ContactSharing>>(emptyList())
    val options: LiveData<List<ContactSharing>> = _options

    private val _selected = MutableLiveData<ContactSharing?>()
    val selected: LiveData<ContactSharing?> = _selected

    private val _finished = MutableLiveData(false)
    val finished: LiveData<Boolean> = _finished

    init {
        busyWith {
            val config = answerOf<ContainerConfigResponse?> { onAnswer, onError ->
                onboardingUseCase.getContainerConfig(onAnswer, onError)
            }
            // Unknown keys are dropped and config order is kept: keys public, other and private
            // give PUBLIC then PRIVATE; a missing config gives no options.
            val options = config?.data?.containerConfig?.general?.contactSharingOptions.orEmpty().mapNotNull { OPTION_KEYS[it] }
            _options.value = options
            _selected.value = answerOf<ContactSharingInfo?> { onAnswer, onError ->
                onboardingUseCase.getContactSharingInfo(onAnswer, onError)
            }?.contactSharing?.takeIf { it in options }
            // Always true, so a failed load leaves empty options or no selection, but no save
            // error.
            true
        }
    }

    /** The choice is required when the event offers any; with none offered there is nothing to choose. */
    val canFinish: Boolean get() = _selected.value != null || _options.value.isNullOrEmpty()

    fun select(choice: ContactSharing) {
        _selected.value = choice
    }

    /**
     * Saves the choice, then the phone number when it changed, then marks the onboarding as seen;
     * a step that fails stops the rest. Without a required choice nothing is saved.
     */
    fun finish(phoneNumber: String) {
        // A second tap while a save runs is ignored, since busy stays true until the chain ends.
        if (!canFinish || busy.value == true) return
        val choice = _selected.value
        val phone = phoneNumber.trim()
        busyWith {
            // choice is null only when nothing is offered, since canFinish held, and then this
            // save is skipped.
            val saved = (choice == null || answerOf<ContactSharing?> { onAnswer, onError ->
                onboardingUseCase.saveContactSharingInfo(choice, onAnswer, onError)
            } != null) &&
                (editingBlocked || phone == user?.phoneNumber.orEmpty() || userUseCase.updatePhoneNumber(phone)) &&
                stored { onboardingUseCase.finishOnboarding(it) }
            // finished is set only on full success; a false result makes busyWith show the save
            // error.
            if (saved) _finished.value = true
            saved
        }
    }

    companion object {
        /** The config's option keys. */
        private val OPTION_KEYS = mapOf(
            "private" to ContactSharing.PRIVATE,
            "connection" to ContactSharing.CONNECTIONS_ONLY,
            "public" to ContactSharing.PUBLIC
        )
    }
}
