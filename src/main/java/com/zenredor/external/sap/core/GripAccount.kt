package com.zenredor.external.sap.core

import com.gigya.android.sdk.account.models.GigyaAccount

/**[GigyaAccount] representing all core fields and usages.*/
class GripAccount : GigyaAccount() {
    /** Custom data retrieved. Corresponding to GigyaAccount data:{}
     */
    var data: GripData? = null
        /**
         * Writable only by the class itself, so callers can read the custom data but never replace
         * it.
         */
        private set
}
