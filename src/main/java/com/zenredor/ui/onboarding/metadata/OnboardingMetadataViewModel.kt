/*
 * Walks the user through the event's custom profile fields one at a time. Init loads the field
 * list once. Then show loads each field's choosable values and the user's current values into a
 * Page. select and deselect change that Page in memory only, while next writes it to the server
 * before moving on and skip moves on without writing. The shared state is the fields list and the
 * current Page, and both skip and next advance from the Page's index. When the index passes the
 * last field, done turns true and stays so until navigated resets it.
 */
package com.zenredor.ui.onboarding.metadata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import com.zenredor.commons.Dictionary
import com.zenredor.commons.Utils
import com.zenredor.commons.ext.getDeviceLang
import com.zenredor.ui.onboarding.OnboardingStepViewModel
import com.zenredor.ui.onboarding.answerOf
import com.zenredor.ui.onboarding.stored
import com.zenredor.util.Properties
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.onboarding.OnboardingUseCase
import javax.inject.Inject

/** A field of which the user keeps one value (the others keep a list). */
val CpfData.isSingle get() = type?.startsWith("single") == true

/** A field whose values the user types in instead of choosing them. */
val CpfData.isFreeform get() = type?.endsWith("freeform") == true

/**
 * The event's custom profile fields, one page each: the values to choose from, the user's own
 * choice, and saving it before the next field. Past the last field the flow goes on (done).
 */
@HiltViewModel
class OnboardingMetadataViewModel @Inject constructor(
    private val onboardingUseCase: OnboardingUseCase,
    private val dictionary: Dictionary,
    private val properties: Properties
) : OnboardingStepViewModel() {

    /** One field on the screen; selected holds the value keys (a free-form value is its own key). */
    data class Page(val index: Int, val count: Int, val field: CpfData, val selected: List<String>) {
        /**
         * Returns the label of the first listed value whose key matches, else the key itself. For
         * example, key "k7" with values [k7→Design] gives "Design", and with no values loaded it
         * gives "k7".
         */
        fun label(key: String) = field.metadataValues?.firstOrNull { it.key == key }?.value ?: key
    }

    val translation: LiveData<Translation> get() = dictionary.translation

    /**
     * Empty until the first show finishes, so select, deselect and next all check for a null
     * value.
     */
    private val _page = MutableLiveData<Page>()
    val page: LiveData<Page> = _page

    /**
     * Starts false, and show sets it true once the index passes the last field.
     */
    private val _done = MutableLiveData(false)
    val done: LiveData<Boolean> = _done

    /**
     * Assigned once in init and only read afterwards; every Page index points into this list.
     */
    private var fields: List<CpfData> = emptyList()

    init {
        busyWith {
            // A user who may not edit the profile gets no fields, and a failed load none either:
            // the preferences can still be set in the profile later.
            val editingBlocked = Utils.getProfileEditingPermissionModelFromSharedPref()?.blocked == true
            // A null answer becomes an empty list, which show(0) then turns straight into done.
            fields = answerOf<List<CpfData>?> { onAnswer, onError ->
                onboardingUseCase.getOnboardingMetadata(editingBlocked, onAnswer, onError)
            }.orEmpty()
            // With no fields this sets done at once, so the step is passed over without a page.
            show(0)
            true
        }
    }

    /** The field's name followed by its type, e.g. "Interests (Multiple-Choice)". */
    fun title(field: CpfData): String {
        // Read at call time: before the dictionary has emitted, or for an unknown type, nothing is
        // appended and only the name is returned.
        val translation = translation.value
        return field.name.orEmpty() + when (field.type) {
            MULTI_CHOICE -> translation?.Multichoice
            SINGLE_CHOICE -> translation?.Singlechoice
            MULTI_FREEFORM -> translation?.Multivaluefreeform
            SINGLE_FREEFORM -> translation?.Singlevaluefreeform
            else -> null
        }.orEmpty()
    }

    /** Adds a value; a single-value field keeps only the new one. A blank free-form text is refused. */
    fun select(key: String): Boolean {
        // Before the first page is shown there is nothing to select into, which is reported as
        // false.
        val page = _page.value ?: return false
        val value = key.trim()
        if (value.isEmpty()) return false
        // A value already chosen is left as it is and still counts as accepted. Example: with
        // selected [a], select("b") gives [b] on a single-value field and [a, b] otherwise.
        if (value !in page.selected) {
            _page.value = page.copy(selected = if (page.field.isSingle) listOf(value) else page.selected + value)
        }
        return true
    }

    fun deselect(key: String) {
        // Removes exactly the given key; with no page shown it does nothing.
        _page.value?.let { _page.value = it.copy(selected = it.selected - key) }
    }

    /** Leaves this field as the server holds it. */
    fun skip() {
        busyWith {
            // With no page yet the index defaults to -1, so the first field is shown. From index 2
            // of 3 fields this goes to 3, which marks the flow done.
            show((_page.value?.index ?: -1) + 1)
            true
        }
    }

    /** Saves this field's values (none: the user's values are deleted), then shows the next field. */
    fun next() {
        // Before the first page exists, next behaves exactly like skip.
        val page = _page.value ?: return skip()
        busyWith {
            // metadataId converted to the Long that all the use case calls take.
            val id = page.field.metadataId.toLong()
            val saved = stored { onStored ->
                when {
                    // Exactly one of the three calls runs. A single-value field sends only
                    // selected[0], which select keeps as its sole entry.
                    page.selected.isEmpty() -> onboardingUseCase.deleteUserMetadataValues(id, onStored)
                    page.field.isSingle -> onboardingUseCase.setUserMetadataSingleValue(id, page.selected[0], onStored)
                    else -> onboardingUseCase.setUserMetadataValues(id, page.selected, onStored)
                }
            }
            // If the save fails, the same page stays with the user's selection kept, so next can
            // be tried again.
            if (saved) show(page.index + 1)
            saved
        }
    }

    /** The screen has moved on to the next step; back from there shows the last field again. */
    fun navigated() {
        _done.value = false
    }

    private suspend fun show(index: Int) {
        // An index past the end, or a negative one, ends the flow and leaves the last Page
        // published unchanged.
        val field = fields.getOrNull(index) ?: run {
            _done.value = true
            return
        }
        val id = field.metadataId.toLong()
        // Free-form fields have nothing to choose from, so no values are fetched for them. Choice
        // fields get theirs in language(), and the list is written onto the shared CpfData that
        // Page.label reads.
        if (!field.isFreeform) {
            field.metadataValues = answerOf<List<CpfDataValue>?> { onAnswer, onError ->
                onboardingUseCase.getMetadataValues(id, language(), onAnswer, onError)
            }.orEmpty()
        }
        // The user's saved values become the initial selection; a null answer starts with none
        // selected.
        val own = answerOf<List<String>?> { onAnswer, onError ->
            onboardingUseCase.getUserMetadataValues(id, onAnswer, onError)
        }.orEmpty()
        // The Page is published only after both loads, so the screen never gets a field without
        // its values.
        _page.value = Page(index, fields.size, field, own)
    }

    /** The device's language when the app supports it, else the app's default locale. */
    private fun language(): String = getDeviceLang().takeIf { properties.getSupportedLocales()?.contains(it) == true }
        ?: properties.getDefaultLocale() ?: getDeviceLang()

    /**
     * The type strings a field may carry. title maps each one to a label, and isSingle and
     * isFreeform test a prefix and a suffix, so "singlevaluefreeform" counts as both single and
     * free-form.
     */
    companion object {
        const val MULTI_CHOICE = "multichoice"
        const val SINGLE_CHOICE = "singlechoice"
        const val MULTI_FREEFORM = "multivaluefreeform"
        const val SINGLE_FREEFORM = "singlevaluefreeform"
    }
}
