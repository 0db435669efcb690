/*
 * Holds the lead state for one scanned person. load resolves the Lead once, and saveNote,
 * deleteNote and rate do nothing until that Lead is set. Each action runs on viewModelScope, calls
 * LeadsUseCase and treats a null result as failure, which showError turns into the translated
 * default error on the message stream. The note list is reloaded from the use case after a save
 * but filtered locally after a delete. The fragment observes notes, noteSaved, message and
 * hasLead.
 */
package com.zenredor.ui.thing.leads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.intros.api.NetworkInfo
import at.intros.api.models.teams.NoteData
import com.zenredor.commons.Dictionary
import com.zenredor.util.Properties
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import events.grip.core.data.leads.Lead
import events.grip.core.data.leads.LeadsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A scanned person as a lead of the user's team: the team's notes on them (added, copied,
 * deleted) and the team's score for them.
 */
@HiltViewModel
class ProfileLeadsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dictionary: Dictionary,
    private val properties: Properties,
    private val leadsUseCase: LeadsUseCase,
    private val networkInfo: NetworkInfo
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation
    val networkAvailable: LiveData<Boolean> = networkInfo.networkAvailable
    val globalColor: Int get() = properties.globalColor

    /**
     * Set only by load, and null until getLead returns a lead, so saveNote, deleteNote and rate
     * return at once.
     */
    private var lead: Lead? = null

    /** False when the user has no team at the event (or it could not be reached). */
    private val _hasLead = MutableLiveData<Boolean>()
    val hasLead: LiveData<Boolean> = _hasLead

    private val _notes = MutableLiveData<List<NoteData>>()
    val notes: LiveData<List<NoteData>> = _notes

    /** The note just saved, so the input can be cleared. */
    private val _noteSaved = MutableLiveData<NoteData>()
    val noteSaved: LiveData<NoteData> = _noteSaved

    /** A short confirmation or error to show. */
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    fun load(thingId: Long) {
        // Once a load has finished, hasLead holds true or false and later calls return at once, so
        // this view model doesn't fetch the lead again.
        if (_hasLead.value != null) return
        viewModelScope.launch {
            lead = leadsUseCase.getLead(thingId)
            _hasLead.value = lead != null
            // With a lead, the notes are fetched. With none, the default error is posted after
            // hasLead has already told observers there is no lead.
            lead?.let { refreshNotes(it) } ?: showError()
        }
    }

    fun saveNote(content: String) {
        val lead = lead ?: return
        // Blank input such as "   " is dropped before any call; other content is sent trimmed, so
        // "  hi " is saved as "hi".
        if (content.isBlank()) return
        viewModelScope.launch {
            // A null note from createNote means the save failed: the error is shown and neither
            // noteSaved nor the list changes.
            val note = leadsUseCase.createNote(lead, content.trim()) ?: return@launch showError()
            _noteSaved.value = note
            refreshNotes(lead)
        }
    }

    fun deleteNote(note: NoteData) {
        val lead = lead ?: return
        viewModelScope.launch {
            leadsUseCase.deleteNote(lead, note.id) ?: return@launch showError()
            // The list is filtered locally by id instead of reloaded; if no list was loaded yet,
            // orEmpty starts from an empty list.
            _notes.value = _notes.value.orEmpty().filter { it.id != note.id }
            _message.value = translation.value?.mobileNotesDeleted
        }
    }

    fun rate(rating: Float) {
        val lead = lead ?: return
        viewModelScope.launch {
            // The rating isn't kept here; only a null result from updateRating surfaces, as the
            // default error.
            leadsUseCase.updateRating(lead, rating) ?: showError()
        }
    }

    fun copyNote(note: NoteData) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label is the translated notes header, which is null if no translation has
        // arrived yet.
        clipboard.setPrimaryClip(ClipData.newPlainText(translation.value?.mobileNotesHeader, note.content))
        _message.value = translation.value?.mobileNotesCopy
    }

    private suspend fun refreshNotes(lead: Lead) {
        // A null notes result leaves the current list as it is and shows the error instead.
        leadsUseCase.getNotes(lead)?.let { _notes.value = it } ?: showError()
    }

    private fun showError() {
        _message.value = translation.value?.errorDefault
    }
}
