/*
 * Holds the state of the main profile screen. load fetches the user first and reports failures
 * through error; only after that does it fetch contact info and then the connection, one after the
 * other on viewModelScope. removeConnection changes the local connection only after the server
 * call reports success, and then notifies other screens over EventBus.
 */
package com.zenredor.ui.thing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.intros.api.models.Connection
import at.intros.api.models.ConnectionStatus
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import com.zenredor.commons.Dictionary
import com.zenredor.eventbus.ConnectionToUserChangedEvent
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.thing.ThingUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Another attendee's profile: the attendee, their contact details as far as their sharing lets
 * the user see them, and the user's connection to them.
 */
@HiltViewModel
class ThingMainViewModel @Inject constructor(
    private val thingUseCase: ThingUseCase,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation

    private val _user = MutableLiveData<User?>()
    val user: LiveData<User?> = _user

    private val _contactInfo = MutableLiveData<ThingContactInfo?>()
    val contactInfo: LiveData<ThingContactInfo?> = _contactInfo

    private val _connection = MutableLiveData<Connection?>()
    val connection: LiveData<Connection?> = _connection

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /** Loads the attendee once; the contact details and the connection follow. */
    fun load(thingId: Long) {
        // Returns at once while a load is running or once a user is held. A null user does not
        // count, so a later call fetches again.
        if (_loading.value == true || _user.value != null) return
        viewModelScope.launch {
            _loading.value = true
            // The error callback posts its message, so it may safely run on any thread.
            _user.value = thingUseCase.getUser(thingId) { _error.postValue(it) }
            _loading.value = false
            // Runs after the user request finishes whether or not a user came back, and the
            // connection request waits for this one.
            _contactInfo.value = thingUseCase.getContactInfo(thingId)
            _connection.value = thingUseCase.getConnection(thingId)
        }
    }

    /** Ends the connection; the lists that show connections reload. */
    fun removeConnection(thingId: Long) {
        viewModelScope.launch {
            if (thingUseCase.removeConnection(thingId)) {
                // The connection is set to NONE only when removal succeeds; on failure the
                // observed connection stays as it was.
                _connection.value = Connection(ConnectionStatus.NONE)
                EventBus.getDefault().post(ConnectionToUserChangedEvent())
            }
        }
    }
}
