/*
 * Starts the server, signs in and calls the shared RetrofitApiWrapper both ways the screens do.
 * One call is a suspend call run with runBlocking. The other is a RestCallback call, whose value
 * is read only after AppRun.settle has run the pending work.
 */
package com.zenredor.util.retrofit

import at.intros.api.NetworkResponse
import at.intros.api.RestCallback
import at.intros.api.models.contactsharing.ContainerConfigResponse
import com.zenredor.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The app's REST client as the screens get it, end to end against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RetrofitApiWrapperTest {

    @Test
    fun suspendAndCallbackCallsReachTheServerAsTheSignedInUser() {
        AppRun.server()
        AppRun.signIn("ada@zenredor.example", "analytical-engine")
        val api = RetrofitApiWrapper.getInstance()

        val me = runBlocking { api.getMe() }
        // The cast fails the test if getMe returns anything other than a success.
        assertEquals("Ada Lovelace", (me as NetworkResponse.Success).data.name)

        var privacyUrl: String? = null
        api.getContainerConfig("zenredor-expo-2027", object : RestCallback<ContainerConfigResponse> {
            override fun onSuccess(data: ContainerConfigResponse) {
                // Safe calls leave privacyUrl null when any level is missing, so the final
                // assertion catches a wrong shape.
                privacyUrl = data.data?.containerConfig?.userAgreements?.first()?.privacyUrl
            }
            override fun onError(code: Int, message: String) {}
            override fun onNetworkError(t: Throwable) {}
        })
        AppRun.settle()
        assertEquals("http://127.0.0.1:${StubServer.PORT}/files/privacy.html", privacyUrl)
    }
}
