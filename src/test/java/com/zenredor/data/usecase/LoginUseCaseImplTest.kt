/*
 * Builds LoginUseCaseImpl from DataModule's providers with an in-memory Room database. It then
 * calls loadConfig and loadUserData against the stub server, which AppRun.server() resets before
 * each test. otherClient swaps in a RestApiImpl with a different app key or base URL to reach the
 * failure paths. The token stored in shared preferences decides whether anyone is signed in.
 */
package com.zenredor.data.usecase

import androidx.room.Room
import at.intros.api.RestApi
import at.intros.api.RestApiImpl
import at.intros.api.RestDataProvider
import at.intros.api.Session
import com.zenredor.App
import com.zenredor.AppRun
import com.zenredor.R
import com.zenredor.database.Converters
import com.zenredor.database.GripDatabase
import com.zenredor.di.DataModule
import com.zenredor.util.Constants
import com.zenredor.util.Properties
import com.zenredor.util.retrofit.RetrofitApiWrapper
import events.grip.core.status.LoadConfigStatus
import events.grip.core.status.LoadUserDataStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** LoginUseCaseImpl as DataModule builds it for the component, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LoginUseCaseImplTest {

    private val module = DataModule()
    private val app = App.getInstance()
    /**
     * Main-thread queries are allowed because the use case is called through runBlocking on the
     * test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, GripDatabase::class.java)
        .addTypeConverter(Converters()).allowMainThreadQueries().build()
    /**
     * One session is shared by every use case built here, so the asserts can read what a load put
     * into it.
     */
    private val session = module.provideApplicationSession()

    /**
     * Builds a new use case on each call; only the api can be swapped, while the database, the
     * session and the module's other providers stay the same.
     */
    private fun useCase(api: RestApi = module.provideRestApi()) = module.provideLoginUseCase(
        api, module.provideHomeFeedRepository(api, db), module.provideRepository(app, api, db, session),
        module.provideProperties(), session,
        module.provideProfileEditingUseCase(module.provideProfileEditingRepository(api), session), db)

    /** A client the server does not know, or one aimed at a port where nothing answers. */
    private fun otherClient(appAuthorization: String, baseUrl: String) = RestApiImpl(
        object : Session {
            override fun isLoggedIn() = true
            // Reads the token the app stored, so this client acts as the signed-in user.
            override fun getUserToken() = app.sharedPrefs.getString(Constants.ACCESS_TOKEN, null)
        },
        object : RestDataProvider {
            override fun getAppAuthorization() = appAuthorization
            override fun onSessionExpired() {}
        },
        RetrofitApiWrapper.getNetworkInfo(), false, baseUrl)

    @Before
    fun server() {
        AppRun.server()
    }

    @Test
    fun theConfigIsSavedAndARefusedLoadKeepsTheStoredOne() {
        assertEquals(LoadConfigStatus.Success, runBlocking { useCase().loadConfig() })
        // The config's token ends up in Properties.
        assertEquals("tr-5d21c7", Properties.getInstance().token)

        val stranger = otherClient("App unknown", app.getString(R.string.api_base_url))
        // The server refuses the unknown app key: loadConfig gives Failed, and the token saved
        // earlier stays.
        assertEquals(LoadConfigStatus.Failed, runBlocking { useCase(stranger).loadConfig() })
        assertEquals("tr-5d21c7", Properties.getInstance().token)
    }

    @Test
    fun withoutASignInThereIsNoUserToLoad() {
        assertFalse(useCase().isLoggedIn())
        assertEquals(LoadUserDataStatus.NotLoggedIn, runBlocking { useCase().loadUserData() })
    }

    @Test
    fun userDataFillsTheSessionAndTellsWhetherOnboardingIsDue() {
        AppRun.signIn("grace@zenredor.example", "compiler-first")

        // This seeded user has not seen onboarding, so Success carries false; the session now
        // holds user 102 and container 1.
        assertEquals(LoadUserDataStatus.Success(onboardingSeen = false), runBlocking { useCase().loadUserData() })
        assertEquals(102L, session.currentUserID)
        assertEquals(1L, session.currentContainerID)
    }

    @Test
    fun anUnreachableServerFallsBackToTheLastLoadAndAnEndedSessionSignsOut() {
        AppRun.signIn("ada@zenredor.example", "analytical-engine")
        runBlocking { useCase().loadUserData() }
        // Cleared so the next load cannot take the user from memory.
        session.currentUser = null

        // Nothing answers on port 9 at the loopback address, so the call fails at the network.
        val offline = otherClient(app.getString(R.string.api_app_authorization), "http://127.0.0.1:9/1/")
        // The user cached by the first load is used instead: Success with onboarding seen, and the
        // same id 101.
        assertEquals(LoadUserDataStatus.Success(onboardingSeen = true), runBlocking { useCase(offline).loadUserData() })
        assertEquals(101L, session.currentUserID)

        // After the reset, the server refuses the stored token.
        AppRun.server() // forgets the token
        session.currentUser = null
        assertEquals(LoadUserDataStatus.NotLoggedIn, runBlocking { useCase().loadUserData() })
        // A refused token signs the user out: the result is NotLoggedIn, and the token is removed
        // from preferences.
        assertNull(app.sharedPrefs.getString(Constants.ACCESS_TOKEN, null))
    }
}
