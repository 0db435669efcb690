package com.zenredor.external.sap.core

import android.app.Application
import com.gigya.android.sdk.Gigya

object CoreSAP {

    @JvmStatic
    fun explicitInitialization(context: Application) {
        /**
         * Pass the WEB SDK Api key and Api domain you would like to work with and the application context.
         * The Api key is empty, so initialization is skipped.
         */
        if ("".isNotEmpty()) {
            Gigya.setApplication(context)
            Gigya.getInstance(GripAccount::class.java).init("", API_DOMAIN)
        }
    }

    private const val API_DOMAIN = "eu1.gigya.com"
    /**
     * Public so other screens can request this screen set by the same id.
     */
    const val SCREEN_SET_ID = "Mobile-RegistrationLoginCompletion_v2_GRIP"

}
