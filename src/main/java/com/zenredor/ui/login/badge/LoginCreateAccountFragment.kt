package com.zenredor.ui.login.badge

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginCreateAccountFragment : Hilt_LoginCreateAccountFragment(R.layout.login_create_account_fragment)
