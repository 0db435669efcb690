/*
 * Holds the state of the profile details screen. load fetches the user through ThingUseCase inside
 * viewModelScope and only then asks MeetingUseCase for the meetings with that id, so the loading
 * flag covers only the user. The translation comes straight from Dictionary's LiveData.
 */
package com.zenredor.ui.thing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.intros.api.models.Meeting
import at.intros.api.models.User
import com.zenredor.commons.Dictionary
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.meeting.MeetingUseCase
import events.grip.core.data.thing.ThingUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The details of another attendee's profile, and the user's meetings with them.
 */
@HiltViewModel
class ThingDetailsViewModel @Inject constructor(
    private val thingUseCase: ThingUseCase,
    private val meetingUseCase: MeetingUseCase,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation

    private val _user = MutableLiveData<User?>()
    val user: LiveData<User?> = _user

    private val _meetings = MutableLiveData<List<Meeting>>(emptyList())
    /** The meetings that are not declined, nor past without being accepted. */
    val meetings: LiveData<List<Meeting>> = _meetings

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    fun load(thingId: Long) {
        // Returns at once while a load is running or once a user is held. A user that came back
        // null does not count, so a later call fetches again.
        if (_loading.value == true || _user.value != null) return
        viewModelScope.launch {
            _loading.value = true
            _user.value = thingUseCase.getUser(thingId) {}
            _loading.value = false
            // The meetings callback may arrive off the main thread, which is why postValue is used
            // here rather than setting the value.
            meetingUseCase.getMeetingsForUser(thingId, { _meetings.postValue(it) }, {})
        }
    }
}
