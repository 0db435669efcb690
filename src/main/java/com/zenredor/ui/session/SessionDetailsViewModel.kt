/*
 * Callers start with load and then call the action methods, and each outcome comes back through
 * the LiveData fields below. Both schedule changes run through changeSchedule. It brackets the use
 * case call with the loading flag and records attendance in the repository before republishing the
 * session. message and scheduleChanged act as one-shot events: the fragment clears them with
 * messageShown and scheduleChangeHandled once it has acted, so an observer attached later does not
 * act on them again.
 */
package com.zenredor.ui.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.intros.api.models.EventProgramItem
import at.intros.api.models.GenericModel
import com.zenredor.commons.Dictionary
import com.zenredor.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.session.SessionUseCase
import events.grip.core.data.session.VideoType
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A session's details: shown at once from the session handed over, then as the server has it, with
 * its sponsor; adding it to the schedule, taking it off and rating it. The program's cached copy
 * follows each change. The use case may answer errors off the main thread, so values are posted.
 */
@HiltViewModel
class SessionDetailsViewModel @Inject constructor(
    private val useCase: SessionUseCase,
    private val repository: Repository,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation = dictionary.translation

    private val _session = MutableLiveData<EventProgramItem>()
    val session: LiveData<EventProgramItem> = _session

    private val _videoType = MutableLiveData<VideoType>()
    val videoType: LiveData<VideoType> = _videoType

    /**
     * Starts false, so observers see a defined value before load has posted anything.
     */
    private val _videoExists = MutableLiveData(false)
    val videoExists: LiveData<Boolean> = _videoExists

    private val _sponsor = MutableLiveData<GenericModel>()
    val sponsor: LiveData<GenericModel> = _sponsor

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /** A message to show once (an error, the limit, a missing permission), null once shown. */
    private val _message = MutableLiveData<String?>()
    val message: LiveData<String?> = _message

    /** The session after it was added to or taken off the schedule, null once handled. */
    private val _scheduleChanged = MutableLiveData<EventProgramItem?>()
    val scheduleChanged: LiveData<EventProgramItem?> = _scheduleChanged

    fun load(sessionId: String?, given: EventProgramItem?) {
        // Runs before the coroutine is launched, so its posts are queued ahead of any that the
        // fetch makes.
        useCase.updateSessionLiveData(given, _session::postValue, _videoType::postValue, _videoExists::postValue)
        viewModelScope.launch {
            // The last lambda posts the generic error text. If translations have not loaded, that
            // text is null, the same state messageShown leaves, so nothing new is shown.
            useCase.getSessionDetails(sessionId, _session::postValue, _message::postValue, _videoType::postValue,
                _videoExists::postValue) { _message.postValue(dictionary.translation.value?.errorRandomErrorAlertText) }
            // Starts only after getSessionDetails returns, since both run in order in the same
            // coroutine.
            useCase.getSessionSponsor(sessionId, _sponsor::postValue)
        }
    }

    /**
     * Passes the true flag, the permission lambda and the message callbacks on as they are. Every
     * failure ends as a message: the permission one as translated text, or as null while
     * translations have not loaded.
     */
    fun addToSchedule() = changeSchedule { onChanged ->
        useCase.addToSchedule(_session.value, true, onChanged, _message::postValue,
            { _message.postValue(dictionary.translation.value?.sessionJoinPermissionError) }, _message::postValue)
    }

    fun removeFromSchedule() = changeSchedule { onChanged ->
        useCase.removeFromSchedule(_session.value, onChanged, _message::postValue)
    }

    fun rate(rating: Int) {
        viewModelScope.launch {
            useCase.sendRating(rating, _session.value, {
                repository.updateSessionFeedbackFromList(it.id, it.feedback)
                _session.postValue(it)
            }, _message::postValue, _videoType::postValue, _videoExists::postValue)
        }
    }

    /**
     * Uses setValue rather than postValue so the clear takes effect at once, and an observer
     * attached afterwards, for example after the view is re-created, gets null instead of the old
     * message. Main thread only.
     */
    fun messageShown() = _message.setValue(null)

    fun scheduleChangeHandled() = _scheduleChanged.setValue(null)

    private fun changeSchedule(change: suspend (onChanged: (EventProgramItem) -> Unit) -> Unit) {
        // Set synchronously, so observers see loading before the coroutine starts; this must be
        // called from the main thread.
        _loading.value = true
        viewModelScope.launch {
            change {
                // The repository is updated first, so the cached program list already shows the
                // new attendance when observers of session and scheduleChanged react.
                repository.updateSessionIsAttending(it.id, it.isAttending)
                _session.postValue(it)
                _scheduleChanged.postValue(it)
            }
            // Cleared once change returns, whether onChanged was called or a failure callback
            // posted a message.
            _loading.postValue(false)
        }
    }
}
