/*
 * Hands the Dictionary's translation LiveData unchanged to PersonalMessageFragment, which sets its
 * title, save label and hint from each Translation it emits.
 */
package com.zenredor.ui.meeting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PersonalMessageViewModel @Inject constructor(
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation
}
