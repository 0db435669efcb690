/*
 * Backs the event switcher: containers follows the search text, and switchTo runs the switch in
 * viewModelScope while switchingTo marks its row. A switch ends in switched, or in error with
 * switchingTo cleared so another tap is taken; picking the current event ends at once with
 * switched false.
 */
package com.zenredor.ui.switchevent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zenredor.commons.Dictionary
import com.zenredor.data.repository.Repository
import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.container.ContainerUseCase
import events.grip.core.data.onboarding.OnboardingUseCase
import events.grip.core.data.permissions.ProfileEditingPermissionUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The user's joined events, searchable by name, and the switch to another one: the session takes
 * the event fresh from the server, then its editing permission, colours and date formats, and the
 * screens follow through the ContainerChangedEvent that containerChanged posts.
 */
@HiltViewModel
class SwitchEventViewModel @Inject constructor(
    private val containerUseCase: ContainerUseCase,
    private val profileEditingPermissionUseCase: ProfileEditingPermissionUseCase,
    private val onboardingUseCase: OnboardingUseCase,
    private val repository: Repository,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation

    val currentContainer: LiveData<ContainerEntity> = containerUseCase.getCurrentContainer()

    private val joinedContainers = containerUseCase.getJoinedContainers()
    /**
     * Starts empty, so containers first shows the joined list.
     */
    private val searchText = MutableLiveData("")

    /** The joined events, or those whose name holds the search text. */
    val containers: LiveData<List<ContainerEntity>> = searchText.switchMap { text ->
        if (text.isBlank()) joinedContainers
        else liveData { emit(containerUseCase.searchContainersByName(text.trim())) }
    }

    /** The event being switched to, while the switch runs. */
    private val _switchingTo = MutableLiveData<Long?>()
    val switchingTo: LiveData<Long?> = _switchingTo

    /** Set once the event is the session's: whether the user has its onboarding still to do. */
    private val _switched = MutableLiveData<Boolean>()
    val switched: LiveData<Boolean> = _switched

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    fun search(text: String) {
        searchText.value = text
    }

    fun switchTo(containerId: Long) {
        // Taps while a switch runs are ignored.
        if (_switchingTo.value != null) return
        if (containerId == currentContainer.value?.id) {
            // The current event needs no call; false closes the list without onboarding.
            _switched.value = false
            return
        }
        _switchingTo.value = containerId
        viewModelScope.launch {
            val container = containerUseCase.switchContainer(containerId)
            if (container == null) {
                // Clearing it lets the user tap again.
                _switchingTo.value = null
                // Null if the translation has not loaded yet.
                _error.value = dictionary.translation.value?.connectionError
                return@launch
            }
            // Saved only when the use case returns one; otherwise the stored permission stays.
            profileEditingPermissionUseCase.getProfileEditingPermission()?.let {
                repository.saveEditProfilePermission(it)
            }
            repository.containerChanged(container)
            // postValue, since the thread of this callback is not known here.
            onboardingUseCase.shouldShowOnboarding(container.id) { _switched.postValue(it) }
        }
    }
}
