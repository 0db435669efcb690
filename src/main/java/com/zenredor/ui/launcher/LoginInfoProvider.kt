package com.zenredor.ui.launcher

import com.zenredor.util.Properties

/**
 * The login-related part of the event's configuration, shared by the launcher and the login
 * screens through the singleton component. Its members come with the login screens.
 */
class LoginInfoProvider(private val properties: Properties)
