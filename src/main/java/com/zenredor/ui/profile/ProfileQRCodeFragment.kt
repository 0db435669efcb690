package com.zenredor.ui.profile

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileQRCodeFragment : Hilt_ProfileQRCodeFragment()
