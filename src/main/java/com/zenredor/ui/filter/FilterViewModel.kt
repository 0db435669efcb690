package com.zenredor.ui.filter

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FilterViewModel @Inject constructor(
    private val dictionary: Dictionary
) : ViewModel()
