package com.zenredor.ui.meeting

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PersonalMessageViewModel @Inject constructor(
    private val dictionary: Dictionary
) : ViewModel()
