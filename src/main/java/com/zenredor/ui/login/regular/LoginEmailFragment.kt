package com.zenredor.ui.login.regular

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginEmailFragment : Hilt_LoginEmailFragment(R.layout.login_email_fragment)
