package com.zenredor.ui.login.badge

import com.zenredor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBadgeFragment : Hilt_LoginBadgeFragment(R.layout.login_badge_fragment)
