package com.gigya.android.sdk.account.models

/**
 * Stand-in for the Gigya (SAP customer identity) account model, a sign-in service no registry
 * serves.
 */
open class GigyaAccount
