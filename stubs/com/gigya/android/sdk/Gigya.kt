/*
 * getInstance builds a new client each call; init ignores its key and domain.
 */
package com.gigya.android.sdk

import android.app.Application
import com.gigya.android.sdk.account.models.GigyaAccount

/**
 * Stand-in for the Gigya (SAP customer identity) client, a sign-in service that no registry serves
 * and that can't be reached from here: it signs nobody in.
 */
class Gigya<T : GigyaAccount> private constructor() {

    fun init(apiKey: String, apiDomain: String) {
    }

    companion object {
        fun setApplication(application: Application) {
        }

        fun <T : GigyaAccount> getInstance(accountClass: Class<T>): Gigya<T> = Gigya()
    }
}
