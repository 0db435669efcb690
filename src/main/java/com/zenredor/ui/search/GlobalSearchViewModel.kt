package com.zenredor.ui.search

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.search.SearchUseCase
import javax.inject.Inject

@HiltViewModel
class GlobalSearchViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase
) : ViewModel()
