package com.zenredor.ui.session

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.session.SessionUseCase
import javax.inject.Inject

@HiltViewModel
class SessionDetailsViewModel @Inject constructor(
    private val useCase: SessionUseCase,
    private val repository: Repository,
    private val dictionary: Dictionary
) : ViewModel()
