/*
 * Tells Hilt how to build the app's data layer: the Room database, the REST client, shared session
 * and settings objects, and a repository and use case for each feature area. Hilt builds the graph
 * by return type, so a use case asks only for its repository's interface, and the matching
 * provider below supplies the implementation. Providers marked @Singleton run at most once per
 * application component, and their result is shared by every consumer. Unmarked providers run
 * again for every injection point. Cross-feature state therefore flows only through the shared
 * singletons: the database, RestApi, ApplicationSession and Properties.
 */
package com.zenredor.di

import android.content.Context
import android.os.Environment

import androidx.room.Room

import at.intros.api.NetworkInfo
import at.intros.api.RestApi

import com.zenredor.commons.Dictionary
import com.zenredor.commons.SharedPref
import com.zenredor.data.repository.Repository
import com.zenredor.data.repository.RepositoryImpl
import com.zenredor.data.usecase.ConfigUseCase
import com.zenredor.data.usecase.ConfigUseCaseImpl
import com.zenredor.data.usecase.LoginUseCase
import com.zenredor.data.usecase.LoginUseCaseImpl
import com.zenredor.database.Converters
import com.zenredor.database.GripDatabase
import com.zenredor.ui.launcher.LoginInfoProvider
import com.zenredor.ui.launcher.TranslationsLoader
import com.zenredor.util.Properties
import com.zenredor.util.retrofit.RetrofitApiWrapper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import events.grip.core.ApplicationSession
import events.grip.core.ApplicationSessionImpl
import events.grip.core.data.barcode.BarcodeRepository
import events.grip.core.data.barcode.BarcodeRepositoryImpl
import events.grip.core.data.barcode.BarcodeUseCase
import events.grip.core.data.barcode.BarcodeUseCaseImpl
import events.grip.core.data.container.ContainerRepository
import events.grip.core.data.container.ContainerRepositoryImpl
import events.grip.core.data.container.ContainerUseCase
import events.grip.core.data.container.ContainerUseCaseImpl
import events.grip.core.data.externalurl.ExternalUrlUseCase
import events.grip.core.data.externalurl.ExternalUrlUseCaseImpl
import events.grip.core.data.homefeed.HomeFeedRepository
import events.grip.core.data.homefeed.HomeFeedRepositoryImpl
import events.grip.core.data.homefeed.HomeFeedUseCase
import events.grip.core.data.homefeed.HomeFeedUseCaseImpl
import events.grip.core.data.image.BitmapUseCase
import events.grip.core.data.image.BitmapUseCaseImpl
import events.grip.core.data.image.QRUseCase
import events.grip.core.data.image.QRUseCaseImpl
import events.grip.core.data.leads.LeadsRepository
import events.grip.core.data.leads.LeadsRepositoryImpl
import events.grip.core.data.leads.LeadsUseCase
import events.grip.core.data.leads.LeadsUseCaseImpl
import events.grip.core.data.meeting.MeetingRepository
import events.grip.core.data.meeting.MeetingRepositoryImpl
import events.grip.core.data.meeting.MeetingUseCase
import events.grip.core.data.meeting.MeetingUseCaseImpl
import events.grip.core.data.notifications.NotificationsRepository
import events.grip.core.data.notifications.NotificationsRepositoryImpl
import events.grip.core.data.notifications.NotificationsUseCase
import events.grip.core.data.notifications.NotificationsUseCaseImpl
import events.grip.core.data.onboarding.OnboardingRepository
import events.grip.core.data.onboarding.OnboardingRepositoryImpl
import events.grip.core.data.onboarding.OnboardingUseCase
import events.grip.core.data.onboarding.OnboardingUseCaseImpl
import events.grip.core.data.pdf.PdfFileRepository
import events.grip.core.data.pdf.PdfFileRepositoryImpl
import events.grip.core.data.permissions.ProfileEditingPermissionUseCase
import events.grip.core.data.permissions.ProfileEditingPermissionUseCaseImpl
import events.grip.core.data.permissions.ProfileEditingPermissionsRepository
import events.grip.core.data.permissions.ProfileEditingPermissionsRepositoryImpl
import events.grip.core.data.sap.SapRepository
import events.grip.core.data.sap.SapRepositoryImpl
import events.grip.core.data.sap.SapUseCase
import events.grip.core.data.sap.SapUseCaseImpl
import events.grip.core.data.search.SearchRepository
import events.grip.core.data.search.SearchRepositoryImpl
import events.grip.core.data.search.SearchUseCase
import events.grip.core.data.search.SearchUseCaseImpl
import events.grip.core.data.session.RatingsRepository
import events.grip.core.data.session.RatingsRepositoryImpl
import events.grip.core.data.session.SessionRepository
import events.grip.core.data.session.SessionRepositoryImpl
import events.grip.core.data.session.SessionUseCase
import events.grip.core.data.session.SessionUseCaseImpl
import events.grip.core.data.swipe.SwipeRepository
import events.grip.core.data.swipe.SwipeRepositoryImpl
import events.grip.core.data.swipe.SwipeUseCase
import events.grip.core.data.swipe.SwipeUseCaseImpl
import events.grip.core.data.thing.ThingRepository
import events.grip.core.data.thing.ThingRepositoryImpl
import events.grip.core.data.thing.ThingUseCase
import events.grip.core.data.thing.ThingUseCaseImpl
import events.grip.core.data.user.UserRepository
import events.grip.core.data.user.UserRepositoryImpl
import events.grip.core.data.user.UserUseCase
import events.grip.core.data.user.UserUseCaseImpl

import java.io.File

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class DataModule {
    /**
     * Only one database instance should exist per process, so that all repositories read and write
     * the same Room connection and invalidation tracker.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext app: Context): GripDatabase {
        // The addTypeConverter call hands Room an already-built Converters object instead of
        // letting Room create its own. If the schema version changes with no migration path,
        // fallbackToDestructiveMigration drops and recreates the tables, so everything cached
        // locally in "grip_db" is lost rather than the app crashing.
        return Room
            .databaseBuilder(app, GripDatabase::class.java, "grip_db")
            .addTypeConverter(Converters())
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideNetworkInfo(): NetworkInfo{
        // The object comes from RetrofitApiWrapper's own static accessor; the @Singleton scope
        // caches whatever that first call returns, so later changes inside the wrapper are seen
        // only if it hands out the same object.
        return RetrofitApiWrapper.getNetworkInfo()
    }

    @Provides
    @Singleton
    fun provideDictionary(): Dictionary {
        // Built fresh here rather than fetched, so this is the only shared Dictionary the graph
        // hands out.
        return Dictionary()
    }

    @Provides
    @Singleton
    fun provideRestApi(): RestApi {
        // Every repository below receives this same RestApi, so configuration held by the client
        // reaches all feature areas.
        return RetrofitApiWrapper.getInstance()
    }

    @Provides
    @Singleton
    fun provideProperties(): Properties {
        // Wraps the existing static Properties instance, so injected and statically accessed code
        // see the same object.
        return Properties.getInstance()
    }

    @Provides
    @Singleton
    fun provideSharedPref(): SharedPref {
        return SharedPref()
    }

    @Provides
    @Singleton
    fun provideApplicationSession(): ApplicationSession {
        // One ApplicationSessionImpl is shared by nearly every use case and several repositories;
        // it is the common state that ties the unscoped feature objects together.
        return ApplicationSessionImpl()
    }

    @Provides
    @Singleton
    fun provideLoginInfoProvider(properties: Properties): LoginInfoProvider {
        // Reads from the singleton Properties, so it sees the same values as ConfigUseCase and
        // TranslationsLoader.
        return LoginInfoProvider(properties)
    }

    @Provides
    @Singleton
    fun provideRepository(@ApplicationContext context: Context,
                          restApi: RestApi,
                          db: GripDatabase,
                          applicationSession: ApplicationSession): Repository {
        // Receives the application Context, never an Activity, so this long-lived singleton cannot
        // keep a screen alive.
        return RepositoryImpl(context, restApi, db, applicationSession)
    }

    @Provides
    fun provideHomeFeedUseCase(homeFeedRepository: HomeFeedRepository,
                               applicationSession: ApplicationSession): HomeFeedUseCase {
        // Unscoped: each consumer gets its own HomeFeedUseCaseImpl, with a HomeFeedRepository
        // built just for it.
        return HomeFeedUseCaseImpl(homeFeedRepository, applicationSession)
    }

    @Provides
    fun provideHomeFeedRepository(restApi: RestApi,
                                  db: GripDatabase): HomeFeedRepository {
        // Combines the remote API with local tables, so home feed data can be served from the
        // shared database.
        return HomeFeedRepositoryImpl(restApi, db)


    }

    /**
     * This singleton depends on two unscoped bindings, HomeFeedRepository and
     * ProfileEditingPermissionUseCase. Hilt builds them once, when the login use case is first
     * created, and this instance keeps those same objects for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideLoginUseCase(restApi: RestApi,
                            homeFeedRepository: HomeFeedRepository,
                            repository: Repository,
                            properties: Properties,
                            applicationSession: ApplicationSession,
                            profileEditingUseCase: ProfileEditingPermissionUseCase,
                            db: GripDatabase
    ): LoginUseCase {
        // The arguments are positional, so their order must match the LoginUseCaseImpl
        // constructor.
        return LoginUseCaseImpl(restApi,
                                homeFeedRepository,
                                repository,
                                properties,
                                applicationSession,
                                profileEditingUseCase,
                                db)
    }

    @Provides
    fun provideLeadsUseCase(leadsRepository: LeadsRepository,
                            networkInfo: NetworkInfo,
                            applicationSession: ApplicationSession): LeadsUseCase {
        // NetworkInfo is passed in so the leads logic can check connectivity through the same
        // object the REST client uses.
        return LeadsUseCaseImpl(leadsRepository, networkInfo, applicationSession)
    }

    @Provides
    fun provideLeadsRepository(restApi: RestApi,
                               db: GripDatabase): LeadsRepository {
        // Also injected into ThingUseCase, which gets a separate LeadsRepositoryImpl instance
        // because this provider is unscoped.
        return LeadsRepositoryImpl(restApi, db)
    }



    @Provides
    fun provideSapRepository(restApi: RestApi,
                             db: GripDatabase): SapRepository {
        // Backed by both the API and the local database, like the leads and home feed
        // repositories.
        return SapRepositoryImpl(restApi, db)
    }


    @Provides
    fun provideSapUseCase(
            @ApplicationContext context: Context,
            sapRepository: SapRepository,
            pdfFileRepository: PdfFileRepository
    ): SapUseCase {
        // Gets the app's cache directory as a File, not the Context itself, so the use case can
        // only touch that folder for its files.
        return SapUseCaseImpl(context.cacheDir, sapRepository, pdfFileRepository)
    }


    @Provides
    fun provideUserUseCase(@ApplicationContext context: Context,
                           userRepository: UserRepository,
                           applicationSession: ApplicationSession): UserUseCase {
        // Unlike most use cases, this one gets the Context directly along with its repository and
        // the session.
        return UserUseCaseImpl(context, userRepository, applicationSession)
    }

    @Provides
    fun provideUserRepository(restApi: RestApi,
                              db: GripDatabase,
                              applicationSession: ApplicationSession): UserRepository {
        // The only repository here built with the session as well as the API and database.
        return UserRepositoryImpl(restApi, db, applicationSession)
    }

    @Provides
    fun provideNotificationsUseCase(repository: NotificationsRepository,
                                    applicationSession: ApplicationSession): NotificationsUseCase {
        // The parameter is named repository, but Hilt matches on the NotificationsRepository type,
        // supplied by the provider below.
        return NotificationsUseCaseImpl(repository, applicationSession)
    }

    @Provides
    fun provideNotificationsRepository(restApi: RestApi,
                                       db: GripDatabase): NotificationsRepository {
        return NotificationsRepositoryImpl(restApi, db)
    }

    @Provides
    fun provideSessionUseCase(repository: SessionRepository,
                              ratingsRepository: RatingsRepository,
                              applicationSession: ApplicationSession): SessionUseCase {
        // Session details and ratings come from two separate repositories; both reach the server
        // through the shared RestApi.
        return SessionUseCaseImpl(repository, ratingsRepository, applicationSession)
    }

    @Provides
    fun provideSessionRepository(restApi: RestApi): SessionRepository {
        // API-only: sessions are not stored in the local database by this repository.
        return SessionRepositoryImpl(restApi)
    }

    @Provides
    fun provideRatingsRepository(restApi: RestApi): RatingsRepository {
        return RatingsRepositoryImpl(restApi)
    }

    @Provides
    fun provideTranslationLoader(
        restApi: RestApi,
        properties: Properties
    ): TranslationsLoader {
        // Unscoped, so each injection gets a new loader; the translation settings they read live
        // in the shared Properties.
        return TranslationsLoader(restApi, properties)
    }

    @Provides
    @Singleton
    fun provideConfigUseCase(properties: Properties): ConfigUseCase {
        // Scoped unlike most use cases: all consumers share one config object over the singleton
        // Properties.
        return ConfigUseCaseImpl(properties)
    }

    @Provides
    fun provideQRUseCase(): QRUseCase {
        // Has no dependencies, so a new QRUseCaseImpl per injection costs only the allocation.
        return QRUseCaseImpl()
    }

    @Provides
    fun provideProfileEditingUseCase(repository: ProfileEditingPermissionsRepository, applicationSession: ApplicationSession): ProfileEditingPermissionUseCase {
        // Also requested by the singleton LoginUseCase, which keeps the first instance built.
        return ProfileEditingPermissionUseCaseImpl(repository, applicationSession)
    }

    @Provides
    fun provideProfileEditingRepository(restApi: RestApi): ProfileEditingPermissionsRepository {
        // Permission data comes only from the API; no local table is involved.
        return ProfileEditingPermissionsRepositoryImpl(restApi)
    }

    /**
     * Dagger binds by return type, so this method works without the provide prefix, like
     * pdfFileRepository below.
     */
    @Provides
    fun urlModificationUseCase(
            @ApplicationContext context: Context,
            pdfFileRepository: PdfFileRepository): ExternalUrlUseCase {
        // The download folder is the external storage root with "/Download" appended: a root path
        // of /storage/emulated/0 gives /storage/emulated/0/Download. Temporary files go to the app
        // cache directory instead.
        return ExternalUrlUseCaseImpl(
                cacheDir = context.cacheDir,
                pdfDownloadDir = File(Environment.getExternalStorageDirectory().path + "/Download"),
                pdfFileRepository = pdfFileRepository
        )
    }

    @Provides
    fun pdfFileRepository(): PdfFileRepository {
        // Unscoped, so the SAP and external URL use cases each hold their own
        // PdfFileRepositoryImpl.
        return PdfFileRepositoryImpl()
    }


    @Provides
    fun provideContainerUseCase(switchContainerRepository: ContainerRepository,
                                applicationSession: ApplicationSession): ContainerUseCase {
        // The parameter name switchContainerRepository is only a label; the value is the
        // ContainerRepository from the provider below.
        return ContainerUseCaseImpl(switchContainerRepository, applicationSession)
    }

    @Provides
    fun provideContainerRepository(restApi: RestApi,
                                   db: GripDatabase): ContainerRepository {
        // Uses the database as well as the API, so container data can persist locally.
        return ContainerRepositoryImpl(restApi, db)
    }

    @Provides
    fun provideOnboardingUseCase(onboardingRepository: OnboardingRepository,
                                 applicationSession: ApplicationSession): OnboardingUseCase {
        // Like the other feature use cases, it pairs its repository with the shared session.
        return OnboardingUseCaseImpl(onboardingRepository, applicationSession)
    }

    @Provides
    fun provideOnboardingRepository(restApi: RestApi): OnboardingRepository {
        // Backed by the API only.
        return OnboardingRepositoryImpl(restApi)
    }

    @Provides
    fun provideMeetingUseCase(meetingRepository: MeetingRepository,
                              applicationSession: ApplicationSession): MeetingUseCase {
        // Gets a fresh MeetingRepositoryImpl for each injection, since the repository provider is
        // unscoped.
        return MeetingUseCaseImpl(meetingRepository, applicationSession)
    }

    @Provides
    fun provideMeetingRepository(restApi: RestApi): MeetingRepository {
        // API-only repository, with no database parameter.
        return MeetingRepositoryImpl(restApi)
    }

    @Provides
    fun provideThingUseCase(thingRepository: ThingRepository,
                            applicationSession: ApplicationSession,
                            leadsRepository: LeadsRepository): ThingUseCase {
        // The only use case given a second feature's repository; leads data reaches it through
        // this extra LeadsRepository.
        return ThingUseCaseImpl(thingRepository, applicationSession, leadsRepository)
    }

    @Provides
    fun provideThingRepository(restApi: RestApi): ThingRepository {
        // Built from the shared RestApi alone.
        return ThingRepositoryImpl(restApi)
    }

    @Provides
    fun provideBitmapUseCase(@ApplicationContext context: Context): BitmapUseCase {
        // Receives the application Context, the only dependency bitmap handling needs here.
        return BitmapUseCaseImpl(context)
    }

    @Provides
    fun provideSearchRepository(restApi: RestApi): SearchRepository {
        // API-only; search results are not cached in the database by this repository.
        return SearchRepositoryImpl(restApi)
    }

    @Provides
    fun provideSearchUseCase(searchRepository: SearchRepository, applicationSession: ApplicationSession): SearchUseCase {
        // Same shape as the other feature use cases: a repository plus the shared session.
        return SearchUseCaseImpl(searchRepository, applicationSession)
    }

    @Provides
    fun provideBarcodeRepository(restApi: RestApi): BarcodeRepository{
        // Backed by the API only.
        return BarcodeRepositoryImpl(restApi)
    }

    @Provides
    fun provideBarcodeUseCase(barcodeRepository: BarcodeRepository, applicationSession: ApplicationSession): BarcodeUseCase {
        // Gets its repository from the provider above, matched by the BarcodeRepository type.
        return BarcodeUseCaseImpl(barcodeRepository, applicationSession)
    }

    @Provides
    fun provideSwipeRepository(restApi: RestApi): SwipeRepository{
        // API-only repository built from the shared RestApi.
        return SwipeRepositoryImpl(restApi)
    }

    @Provides
    fun provideSwipeUseCase(swipeRepository: SwipeRepository, applicationSession: ApplicationSession): SwipeUseCase {
        // Unscoped, so each consumer gets its own SwipeUseCaseImpl; any state shared between them
        // lives in ApplicationSession.
        return SwipeUseCaseImpl(swipeRepository, applicationSession)
    }

}
