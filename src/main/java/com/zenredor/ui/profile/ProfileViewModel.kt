package com.zenredor.ui.profile

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.image.BitmapUseCase
import events.grip.core.data.user.UserUseCase
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val repository: Repository,
    private val bitmapUseCase: BitmapUseCase,
    private val dictionary: Dictionary
) : ViewModel()
