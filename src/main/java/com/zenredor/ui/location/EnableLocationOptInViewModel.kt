package com.zenredor.ui.location

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EnableLocationOptInViewModel @Inject constructor(
    private val dictionary: Dictionary
) : ViewModel()
