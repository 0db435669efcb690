/*
 * Builds the app's object graph for Hilt: one app-wide component hands out a chain of child
 * components for retained activities, activities, fragments, views, services and ViewModels. The
 * app-wide component keeps eleven lazily created shared objects, such as the REST client,
 * database, session, dictionary and repository, while use cases and repositories built by its
 * private methods are new on every call. Child components only keep references to their parents;
 * most have no bindings of their own. The ViewModel component maps 29 class-name keys to
 * providers, and each provider builds a fresh ViewModel on demand from the shared objects.
 */
package com.zenredor;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import at.intros.api.NetworkInfo;
import at.intros.api.RestApi;

import com.zenredor.commons.Dictionary;
import com.zenredor.commons.SharedPref;
import com.zenredor.data.repository.Repository;
import com.zenredor.data.usecase.ConfigUseCase;
import com.zenredor.data.usecase.LoginUseCase;
import com.zenredor.database.GripDatabase;
import com.zenredor.di.DataModule;
import com.zenredor.di.DataModule_PdfFileRepositoryFactory;
import com.zenredor.di.DataModule_ProvideApplicationSessionFactory;
import com.zenredor.di.DataModule_ProvideBarcodeRepositoryFactory;
import com.zenredor.di.DataModule_ProvideBarcodeUseCaseFactory;
import com.zenredor.di.DataModule_ProvideBitmapUseCaseFactory;
import com.zenredor.di.DataModule_ProvideConfigUseCaseFactory;
import com.zenredor.di.DataModule_ProvideContainerRepositoryFactory;
import com.zenredor.di.DataModule_ProvideContainerUseCaseFactory;
import com.zenredor.di.DataModule_ProvideDatabaseFactory;
import com.zenredor.di.DataModule_ProvideDictionaryFactory;
import com.zenredor.di.DataModule_ProvideHomeFeedRepositoryFactory;
import com.zenredor.di.DataModule_ProvideHomeFeedUseCaseFactory;
import com.zenredor.di.DataModule_ProvideLeadsRepositoryFactory;
import com.zenredor.di.DataModule_ProvideLeadsUseCaseFactory;
import com.zenredor.di.DataModule_ProvideLoginInfoProviderFactory;
import com.zenredor.di.DataModule_ProvideLoginUseCaseFactory;
import com.zenredor.di.DataModule_ProvideMeetingRepositoryFactory;
import com.zenredor.di.DataModule_ProvideMeetingUseCaseFactory;
import com.zenredor.di.DataModule_ProvideNetworkInfoFactory;
import com.zenredor.di.DataModule_ProvideNotificationsRepositoryFactory;
import com.zenredor.di.DataModule_ProvideNotificationsUseCaseFactory;
import com.zenredor.di.DataModule_ProvideOnboardingRepositoryFactory;
import com.zenredor.di.DataModule_ProvideOnboardingUseCaseFactory;
import com.zenredor.di.DataModule_ProvideProfileEditingRepositoryFactory;
import com.zenredor.di.DataModule_ProvideProfileEditingUseCaseFactory;
import com.zenredor.di.DataModule_ProvidePropertiesFactory;
import com.zenredor.di.DataModule_ProvideQRUseCaseFactory;
import com.zenredor.di.DataModule_ProvideRatingsRepositoryFactory;
import com.zenredor.di.DataModule_ProvideRepositoryFactory;
import com.zenredor.di.DataModule_ProvideRestApiFactory;
import com.zenredor.di.DataModule_ProvideSapRepositoryFactory;
import com.zenredor.di.DataModule_ProvideSapUseCaseFactory;
import com.zenredor.di.DataModule_ProvideSearchRepositoryFactory;
import com.zenredor.di.DataModule_ProvideSearchUseCaseFactory;
import com.zenredor.di.DataModule_ProvideSessionRepositoryFactory;
import com.zenredor.di.DataModule_ProvideSessionUseCaseFactory;
import com.zenredor.di.DataModule_ProvideSharedPrefFactory;
import com.zenredor.di.DataModule_ProvideSwipeRepositoryFactory;
import com.zenredor.di.DataModule_ProvideSwipeUseCaseFactory;
import com.zenredor.di.DataModule_ProvideThingRepositoryFactory;
import com.zenredor.di.DataModule_ProvideThingUseCaseFactory;
import com.zenredor.di.DataModule_ProvideTranslationLoaderFactory;
import com.zenredor.di.DataModule_ProvideUserRepositoryFactory;
import com.zenredor.di.DataModule_ProvideUserUseCaseFactory;
import com.zenredor.di.DataModule_UrlModificationUseCaseFactory;
import com.zenredor.external.expofp.ExpoFPFragment;
import com.zenredor.external.expofp.ExpoFPViewModel;
import com.zenredor.external.expofp.ExpoFPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.menu.MenuFragment;
import com.zenredor.menu.MenuViewModel;
import com.zenredor.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.menu.meetings.CreateMeetingFragment;
import com.zenredor.menu.more.MoreFragment;
import com.zenredor.menu.more.MoreViewModel;
import com.zenredor.menu.more.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.menu.profile.AboutFragment;
import com.zenredor.menu.profile.AboutViewModel;
import com.zenredor.menu.profile.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.barcode.BarcodeScanPDF417Fragment;
import com.zenredor.ui.barcode.BarcodeViewModel;
import com.zenredor.ui.barcode.BarcodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.filter.FilterFragment;
import com.zenredor.ui.filter.FilterViewModel;
import com.zenredor.ui.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.homefeed.HomeFeedFragment;
import com.zenredor.ui.homefeed.HomeFeedViewModel;
import com.zenredor.ui.homefeed.HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.hostedBuyer.HostedBuyerInfoFragment;
import com.zenredor.ui.hostedBuyer.HostedBuyerViewModel;
import com.zenredor.ui.hostedBuyer.HostedBuyerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.launcher.LauncherActivity;
import com.zenredor.ui.launcher.LauncherViewModel;
import com.zenredor.ui.launcher.LauncherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.launcher.LoginInfoProvider;
import com.zenredor.ui.launcher.TranslationsLoader;
import com.zenredor.ui.location.EnableLocationOptInViewModel;
import com.zenredor.ui.location.EnableLocationOptInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.login.LoginActivity;
import com.zenredor.ui.login.LoginViewModel;
import com.zenredor.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.login.badge.LoginBadgeFragment;
import com.zenredor.ui.login.badge.LoginCreateAccountFragment;
import com.zenredor.ui.login.regular.LoginEmailFragment;
import com.zenredor.ui.login.regular.LoginEmailLinkFragment;
import com.zenredor.ui.login.regular.LoginPasswordFragment;
import com.zenredor.ui.login.sso.LoginSsoFragment;
import com.zenredor.ui.login.ssopass.LoginSsoPassFragment;
import com.zenredor.ui.meeting.CreateMeetingViewModel;
import com.zenredor.ui.meeting.CreateMeetingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.meeting.PersonalMessageFragment;
import com.zenredor.ui.meeting.PersonalMessageViewModel;
import com.zenredor.ui.meeting.PersonalMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.notifications.NotificationsListFragment;
import com.zenredor.ui.notifications.NotificationsViewModel;
import com.zenredor.ui.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.onboarding.OnboardingFlowActivity;
import com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingFragment;
import com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingViewModel;
import com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.onboarding.metadata.OnboardingMetadataFragment;
import com.zenredor.ui.onboarding.metadata.OnboardingMetadataViewModel;
import com.zenredor.ui.onboarding.metadata.OnboardingMetadataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.profile.ProfileFragment;
import com.zenredor.ui.profile.ProfileQRCodeFragment;
import com.zenredor.ui.profile.ProfileQRCodeViewModel;
import com.zenredor.ui.profile.ProfileQRCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.profile.ProfileViewModel;
import com.zenredor.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.search.GlobalSearchFragment;
import com.zenredor.ui.search.GlobalSearchViewModel;
import com.zenredor.ui.search.GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.session.SessionDetailsFragment;
import com.zenredor.ui.session.SessionDetailsViewModel;
import com.zenredor.ui.session.SessionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.sort.SortFragment;
import com.zenredor.ui.sort.SortViewModel;
import com.zenredor.ui.sort.SortViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.swipe.SwipeFragment;
import com.zenredor.ui.swipe.SwipeViewModel;
import com.zenredor.ui.swipe.SwipeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.switchevent.SwitchEventFragment;
import com.zenredor.ui.switchevent.SwitchEventViewModel;
import com.zenredor.ui.switchevent.SwitchEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.thing.ThingDetailsFragment;
import com.zenredor.ui.thing.ThingDetailsViewModel;
import com.zenredor.ui.thing.ThingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.thing.ThingMainFragment;
import com.zenredor.ui.thing.ThingMainViewModel;
import com.zenredor.ui.thing.ThingMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.thing.leads.ProfileLeadsFragment;
import com.zenredor.ui.thing.leads.ProfileLeadsViewModel;
import com.zenredor.ui.thing.leads.ProfileLeadsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.tickets.TicketListFragment;
import com.zenredor.ui.tickets.TicketPdfFragment;
import com.zenredor.ui.tickets.TicketQrFragment;
import com.zenredor.ui.tickets.TicketWalletViewModel;
import com.zenredor.ui.tickets.TicketWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.ui.webvew.WebViewFragment;
import com.zenredor.ui.webvew.WebViewViewModel;
import com.zenredor.ui.webvew.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenredor.util.Properties;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import events.grip.core.ApplicationSession;
import events.grip.core.data.barcode.BarcodeRepository;
import events.grip.core.data.barcode.BarcodeUseCase;
import events.grip.core.data.container.ContainerRepository;
import events.grip.core.data.container.ContainerUseCase;
import events.grip.core.data.externalurl.ExternalUrlUseCase;
import events.grip.core.data.homefeed.HomeFeedRepository;
import events.grip.core.data.homefeed.HomeFeedUseCase;
import events.grip.core.data.image.BitmapUseCase;
import events.grip.core.data.leads.LeadsRepository;
import events.grip.core.data.leads.LeadsUseCase;
import events.grip.core.data.meeting.MeetingRepository;
import events.grip.core.data.meeting.MeetingUseCase;
import events.grip.core.data.notifications.NotificationsRepository;
import events.grip.core.data.notifications.NotificationsUseCase;
import events.grip.core.data.onboarding.OnboardingRepository;
import events.grip.core.data.onboarding.OnboardingUseCase;
import events.grip.core.data.permissions.ProfileEditingPermissionUseCase;
import events.grip.core.data.permissions.ProfileEditingPermissionsRepository;
import events.grip.core.data.sap.SapRepository;
import events.grip.core.data.sap.SapUseCase;
import events.grip.core.data.search.SearchRepository;
import events.grip.core.data.search.SearchUseCase;
import events.grip.core.data.session.RatingsRepository;
import events.grip.core.data.session.SessionRepository;
import events.grip.core.data.session.SessionUseCase;
import events.grip.core.data.swipe.SwipeRepository;
import events.grip.core.data.swipe.SwipeUseCase;
import events.grip.core.data.thing.ThingRepository;
import events.grip.core.data.thing.ThingUseCase;
import events.grip.core.data.user.UserRepository;
import events.grip.core.data.user.UserUseCase;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Outer holder for the component classes; it cannot be instantiated, so the only entry point is
 * the static builder method, and every implementation class inside it is private and reached
 * through builders.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder; nothing is shared between builders, so two builds
   * produce two independent app-wide components with separate shared instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the app-wide component needs. The application context module must be
   * supplied before build; the data module may be left out and is then created with its
   * no-argument constructor.
   */
  public static final class Builder {
    /**
     * Stays null unless the caller supplies one; build fills it in, so it is never null once the
     * component exists.
     */
    private DataModule dataModule;

    /**
     * Required input: build fails if this is still null, because the context it provides feeds the
     * database, repository and several use cases.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument fails fast with a NullPointerException rather than silently leaving the
     * default in place; a non-null module replaces the default that build would otherwise create.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Must be called before build; null is rejected at once here instead of surfacing later as a
     * missing builder requirement.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule
            hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Checks the required module first, so a missing context module throws IllegalStateException
     * before any default is created. Only then is the optional data module defaulted, and both are
     * handed to the app-wide component, which wires its providers but creates no objects yet.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when it was never set; this
      // is the only required input of the whole graph.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Writing the default back into the builder means a second build call reuses the same
      // DataModule instance instead of making another.
      if(dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Argument order is context module first, then data module, matching the SingletonCImpl
      // constructor.
      return new SingletonCImpl(applicationContextModule, dataModule);
    }
  }

  /**
   * Builder for a view component that lives under a fragment. It is created by a fragment
   * component with the full parent chain already fixed, so the caller only supplies the view.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The one mutable input; it must be set through view before build or build throws.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException when view was never called, so a component is never built
      // without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is passed on but the resulting component stores only the parent references.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view component directly under an activity, without a fragment; it is handed out
   * by ActivityCImpl.viewComponentBuilder with the singleton, retained and activity parents fixed.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Same requirement as the fragment-hosted variant: build throws if no view was given.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the ViewModel component. Hilt's ViewModel factory fills in the SavedStateHandle
   * and ViewModelLifecycle of the ViewModel being created, then calls build; each build yields a
   * new ViewModelCImpl with its own set of providers.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set per ViewModel creation; a builder is not meant to be reused across ViewModels because
     * these fields would carry the previous values.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory; the first missing one, checked in this order, triggers the
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new component is tied to the retained-activity parent, not to an activity, so the
      // ViewModels it builds do not hold an activity component.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for one activity's component; it is obtained from the retained-activity component so
   * each activity component shares that parent and the singleton.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity was never supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for one fragment's component, created by an activity component that fixes the three
   * parents; the caller supplies the fragment.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment was never supplied; the fragment itself is not
      // stored by the built component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Component for a view hosted in a fragment. It exposes no bindings, so it only keeps its four
   * ancestors; the view argument is received but not stored.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference kept alongside the parent fields so nested code can name each level of the
     * chain in the same way; it always equals this.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view hosted directly by an activity; like the fragment-hosted variant it only
   * stores its three ancestors.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. Its inject methods set nothing; its real work is handing out the
   * ViewModel factory pieces and the builders for fragment and view children.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity argument is accepted for the builder contract but not stored, so this component
     * keeps no reference to the activity.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Body is empty: the component sets no fields on this activity, so calling it has no effect.
     */
    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
    }

    /**
     * Empty like the other activity inject methods; no field on the login activity is set here.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    /**
     * Empty; nothing is injected into the main activity by this component.
     */
    @Override
    public void injectMainFragmentActivity(MainFragmentActivity mainFragmentActivity) {
    }

    /**
     * Empty; the onboarding activity receives nothing through this method.
     */
    @Override
    public void injectOnboardingFlowActivity(OnboardingFlowActivity onboardingFlowActivity) {
    }

    /**
     * Combines the ViewModel key set with a new ViewModelCBuilder. Hilt's default factory uses the
     * keys to decide which requested ViewModel classes it builds through the ViewModel component,
     * and the builder to create that component; a new builder is made on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns 29 keys, one per ViewModel the ViewModel component can build; the size hint 29
     * equals the number of add calls. These keys must stay in step with the keys of
     * getHiltViewModelMap: a ViewModel listed in only one of the two would not be buildable
     * through this factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(29).add(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BarcodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateMeetingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EnableLocationOptInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpoFPViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HostedBuyerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LauncherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingContactSharingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingMetadataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonalMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileLeadsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileQRCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SessionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SortViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SwipeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SwitchEventViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ThingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ThingMainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TicketWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Gives a fresh builder on each call, bound to the same singleton and retained parents as the
     * factory built above.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment components created from here all share this activity component as their parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builder for views attached directly to this activity rather than to a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Per-fragment component. Every inject method has an empty body, and ViewModel creation is
   * delegated to the owning activity component.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, equal to this, passed to the view-with-fragment builder as the fragment
     * parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment argument is not stored, so the component holds no reference to the fragment it
     * serves.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty, as are all inject methods of this component; calling them sets no fields.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectExpoFPFragment(ExpoFPFragment expoFPFragment) {
    }

    @Override
    public void injectHostedBuyerInfoFragment(HostedBuyerInfoFragment hostedBuyerInfoFragment) {
    }

    @Override
    public void injectLoginBadgeFragment(LoginBadgeFragment loginBadgeFragment) {
    }

    /**
     * Empty; no fields are set on the account-creation fragment here.
     */
    @Override
    public void injectLoginCreateAccountFragment(
        LoginCreateAccountFragment loginCreateAccountFragment) {
    }

    @Override
    public void injectLoginEmailFragment(LoginEmailFragment loginEmailFragment) {
    }

    @Override
    public void injectLoginEmailLinkFragment(LoginEmailLinkFragment loginEmailLinkFragment) {
    }

    @Override
    public void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment) {
    }

    @Override
    public void injectLoginSsoFragment(LoginSsoFragment loginSsoFragment) {
    }

    @Override
    public void injectLoginSsoPassFragment(LoginSsoPassFragment loginSsoPassFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectCreateMeetingFragment(CreateMeetingFragment createMeetingFragment) {
    }

    @Override
    public void injectPersonalMessageFragment(PersonalMessageFragment personalMessageFragment) {
    }

    @Override
    public void injectNotificationsListFragment(NotificationsListFragment notificationsListFragment) {
    }

    @Override
    public void injectOnboardingContactSharingFragment(
        OnboardingContactSharingFragment onboardingContactSharingFragment) {
    }

    @Override
    public void injectOnboardingMetadataFragment(
        OnboardingMetadataFragment onboardingMetadataFragment) {
    }

    @Override
    public void injectSwitchEventFragment(SwitchEventFragment switchEventFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectProfileQRCodeFragment(ProfileQRCodeFragment profileQRCodeFragment) {
    }

    /**
     * Empty; the barcode scanning fragment receives nothing from this component.
     */
    @Override
    public void injectBarcodeScanPDF417Fragment(
        BarcodeScanPDF417Fragment barcodeScanPDF417Fragment) {
    }

    @Override
    public void injectSessionDetailsFragment(SessionDetailsFragment sessionDetailsFragment) {
    }

    @Override
    public void injectFilterFragment(FilterFragment filterFragment) {
    }

    @Override
    public void injectGlobalSearchFragment(GlobalSearchFragment globalSearchFragment) {
    }

    @Override
    public void injectHomeFeedFragment(HomeFeedFragment homeFeedFragment) {
    }

    @Override
    public void injectSortFragment(SortFragment sortFragment) {
    }

    @Override
    public void injectSwipeFragment(SwipeFragment swipeFragment) {
    }

    @Override
    public void injectThingMainFragment(ThingMainFragment thingMainFragment) {
    }

    @Override
    public void injectThingDetailsFragment(ThingDetailsFragment thingDetailsFragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectProfileLeadsFragment(ProfileLeadsFragment profileLeadsFragment) {
    }

    /**
     * Empty, like the other fragment inject methods.
     */
    @Override
    public void injectTicketListFragment(TicketListFragment ticketListFragment) {
    }

    @Override
    public void injectTicketPdfFragment(TicketPdfFragment ticketPdfFragment) {
    }

    @Override
    public void injectTicketQrFragment(TicketQrFragment ticketQrFragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    /**
     * Delegates to the activity, so fragments see exactly the same 29 ViewModel keys as their
     * activity; each call still yields a factory with a new ViewModel component builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * View components created here get this fragment component as their direct parent in addition
     * to the activity chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component created once per ViewModel instantiation. It holds 29 providers, none wrapped in
   * DoubleCheck, so each get builds a new ViewModel; the shared objects those ViewModels receive
   * come from the singleton component.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like the other 28 provider fields, assigned once in initialize and read only by
     * getHiltViewModelMap.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<BarcodeViewModel> barcodeViewModelProvider;

    private Provider<CreateMeetingViewModel> createMeetingViewModelProvider;

    private Provider<EnableLocationOptInViewModel> enableLocationOptInViewModelProvider;

    private Provider<ExpoFPViewModel> expoFPViewModelProvider;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<GlobalSearchViewModel> globalSearchViewModelProvider;

    private Provider<HomeFeedViewModel> homeFeedViewModelProvider;

    private Provider<HostedBuyerViewModel> hostedBuyerViewModelProvider;

    private Provider<LauncherViewModel> launcherViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OnboardingContactSharingViewModel> onboardingContactSharingViewModelProvider;

    private Provider<OnboardingMetadataViewModel> onboardingMetadataViewModelProvider;

    private Provider<PersonalMessageViewModel> personalMessageViewModelProvider;

    private Provider<ProfileLeadsViewModel> profileLeadsViewModelProvider;

    private Provider<ProfileQRCodeViewModel> profileQRCodeViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SessionDetailsViewModel> sessionDetailsViewModelProvider;

    private Provider<SortViewModel> sortViewModelProvider;

    private Provider<SwipeViewModel> swipeViewModelProvider;

    private Provider<SwitchEventViewModel> switchEventViewModelProvider;

    private Provider<ThingDetailsViewModel> thingDetailsViewModelProvider;

    private Provider<ThingMainViewModel> thingMainViewModelProvider;

    private Provider<TicketWalletViewModel> ticketWalletViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * The saved-state handle and lifecycle arrive from the builder and are passed on to
     * initialize; none of the providers below stores them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each number is the switch case that SwitchingProvider.get uses to pick the ViewModel;
      // numbers 0 to 28 follow the alphabetical order of the ViewModel class names, so id 0 builds
      // AboutViewModel and id 28 builds WebViewViewModel. Renumbering here without changing the
      // switch would build the wrong type.
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.barcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.createMeetingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.enableLocationOptInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.expoFPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.filterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.globalSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.hostedBuyerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.launcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // Id 11 lands on MainViewModel because its simple name sorts between LoginViewModel and
      // MenuViewModel, even though its package differs.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.onboardingContactSharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.onboardingMetadataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.personalMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.profileLeadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.profileQRCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.sessionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.sortViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.swipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.switchEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.thingDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.thingMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.ticketWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      // Last id, 28; the switch default throws for anything above it.
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider; the raw Provider cast is
     * needed because Provider<AboutViewModel> is not a Provider<ViewModel> under Java's invariant
     * generics. The size hint 29 matches the number of put calls and the key set of ActivityCImpl.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(29).put("com.zenredor.menu.profile.AboutViewModel", ((Provider) aboutViewModelProvider)).put("com.zenredor.ui.barcode.BarcodeViewModel", ((Provider) barcodeViewModelProvider)).put("com.zenredor.ui.meeting.CreateMeetingViewModel", ((Provider) createMeetingViewModelProvider)).put("com.zenredor.ui.location.EnableLocationOptInViewModel", ((Provider) enableLocationOptInViewModelProvider)).put("com.zenredor.external.expofp.ExpoFPViewModel", ((Provider) expoFPViewModelProvider)).put("com.zenredor.ui.filter.FilterViewModel", ((Provider) filterViewModelProvider)).put("com.zenredor.ui.search.GlobalSearchViewModel", ((Provider) globalSearchViewModelProvider)).put("com.zenredor.ui.homefeed.HomeFeedViewModel", ((Provider) homeFeedViewModelProvider)).put("com.zenredor.ui.hostedBuyer.HostedBuyerViewModel", ((Provider) hostedBuyerViewModelProvider)).put("com.zenredor.ui.launcher.LauncherViewModel", ((Provider) launcherViewModelProvider)).put("com.zenredor.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.zenredor.MainViewModel", ((Provider) mainViewModelProvider)).put("com.zenredor.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("com.zenredor.menu.more.MoreViewModel", ((Provider) moreViewModelProvider)).put("com.zenredor.ui.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingViewModel", ((Provider) onboardingContactSharingViewModelProvider)).put("com.zenredor.ui.onboarding.metadata.OnboardingMetadataViewModel", ((Provider) onboardingMetadataViewModelProvider)).put("com.zenredor.ui.meeting.PersonalMessageViewModel", ((Provider) personalMessageViewModelProvider)).put("com.zenredor.ui.thing.leads.ProfileLeadsViewModel", ((Provider) profileLeadsViewModelProvider)).put("com.zenredor.ui.profile.ProfileQRCodeViewModel", ((Provider) profileQRCodeViewModelProvider)).put("com.zenredor.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.zenredor.ui.session.SessionDetailsViewModel", ((Provider) sessionDetailsViewModelProvider)).put("com.zenredor.ui.sort.SortViewModel", ((Provider) sortViewModelProvider)).put("com.zenredor.ui.swipe.SwipeViewModel", ((Provider) swipeViewModelProvider)).put("com.zenredor.ui.switchevent.SwitchEventViewModel", ((Provider) switchEventViewModelProvider)).put("com.zenredor.ui.thing.ThingDetailsViewModel", ((Provider) thingDetailsViewModelProvider)).put("com.zenredor.ui.thing.ThingMainViewModel", ((Provider) thingMainViewModelProvider)).put("com.zenredor.ui.tickets.TicketWalletViewModel", ((Provider) ticketWalletViewModelProvider)).put("com.zenredor.ui.webvew.WebViewViewModel", ((Provider) webViewViewModelProvider)).build();
    }

    /**
     * A single provider class that dispatches on an integer id instead of one class per binding;
     * nothing is built until get is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; selects the case in get and must lie in 0 to 28.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenredor.menu.profile.AboutViewModel 
          // Only the shared dictionary is needed, so every AboutViewModel sees the same dictionary
          // instance.
          return (T) new AboutViewModel(singletonCImpl.provideDictionaryProvider.get());

          case 1: // com.zenredor.ui.barcode.BarcodeViewModel 
          // The barcode use case, and the repository inside it, are new for this ViewModel; the
          // dictionary is shared.
          return (T) new BarcodeViewModel(singletonCImpl.provideDictionaryProvider.get(), singletonCImpl.barcodeUseCase());

          case 2: // com.zenredor.ui.meeting.CreateMeetingViewModel 
          return (T) new CreateMeetingViewModel(singletonCImpl.provideDictionaryProvider.get());

          case 3: // com.zenredor.ui.location.EnableLocationOptInViewModel 
          return (T) new EnableLocationOptInViewModel(singletonCImpl.provideDictionaryProvider.get());

          case 4: // com.zenredor.external.expofp.ExpoFPViewModel 
          // Three shared inputs: the dictionary, the config use case, whose creation first creates
          // the shared properties, and shared preferences.
          return (T) new ExpoFPViewModel(singletonCImpl.provideDictionaryProvider.get(), singletonCImpl.provideConfigUseCaseProvider.get(), singletonCImpl.provideSharedPrefProvider.get());

          case 5: // com.zenredor.ui.filter.FilterViewModel 
          return (T) new FilterViewModel(singletonCImpl.provideDictionaryProvider.get());

          case 6: // com.zenredor.ui.search.GlobalSearchViewModel 
          // The only dependency is a search use case, built new with its own repository on each
          // creation.
          return (T) new GlobalSearchViewModel(singletonCImpl.searchUseCase());

          case 7: // com.zenredor.ui.homefeed.HomeFeedViewModel 
          return (T) new HomeFeedViewModel(singletonCImpl.homeFeedUseCase(), singletonCImpl.provideApplicationSessionProvider.get(), singletonCImpl.provideDictionaryProvider.get());

          case 8: // com.zenredor.ui.hostedBuyer.HostedBuyerViewModel 
          return (T) new HostedBuyerViewModel(singletonCImpl.provideDictionaryProvider.get(), singletonCImpl.provideApplicationSessionProvider.get());

          case 9: // com.zenredor.ui.launcher.LauncherViewModel 
          // The login use case and login info are shared app-wide instances, while the
          // translations loader is built new, though over the shared RestApi and properties.
          return (T) new LauncherViewModel(singletonCImpl.provideLoginUseCaseProvider.get(), singletonCImpl.translationsLoader(), singletonCImpl.provideLoginInfoProvider.get());

          case 10: // com.zenredor.ui.login.LoginViewModel 
          // Gets the same login use case and login info instances as LauncherViewModel, so state
          // kept in them is visible to both.
          return (T) new LoginViewModel(singletonCImpl.provideLoginInfoProvider.get(), singletonCImpl.provideLoginUseCaseProvider.get(), singletonCImpl.providePropertiesProvider.get(), singletonCImpl.provideDictionaryProvider.get());

          case 11: // com.zenredor.MainViewModel 
          // Takes only the shared repository, the same instance used by the login use case and
          // several other ViewModels.
          return (T) new MainViewModel(singletonCImpl.provideRepositoryProvider.get());

          case 12: // com.zenredor.menu.MenuViewModel 
          // Both use cases are built new for this ViewModel, each over its own new repository.
          return (T) new MenuViewModel(singletonCImpl.homeFeedUseCase(), singletonCImpl.notificationsUseCase());

          case 13: // com.zenredor.menu.more.MoreViewModel 
          // Combines a new container use case with the shared repository.
          return (T) new MoreViewModel(singletonCImpl.containerUseCase(), singletonCImpl.provideRepositoryProvider.get());

          case 14: // com.zenredor.ui.notifications.NotificationsViewModel 
          return (T) new NotificationsViewModel(singletonCImpl.notificationsUseCase(), singletonCImpl.provideDictionaryProvider.get());

          case 15: // com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingViewModel 
          // The onboarding and user use cases are new instances; the user use case also pulls in
          // the application context and a new user repository.
          return (T) new OnboardingContactSharingViewModel(singletonCImpl.onboardingUseCase(), singletonCImpl.userUseCase(), singletonCImpl.provideDictionaryProvider.get(), singletonCImpl.providePropertiesProvider.get());

          case 16: // com.zenredor.ui.onboarding.metadata.OnboardingMetadataViewModel 
          return (T) new OnboardingMetadataViewModel(singletonCImpl.onboardingUseCase(), singletonCImpl.provideDictionaryProvider.get(), singletonCImpl.providePropertiesProvider.get());

          case 17: // com.zenredor.ui.meeting.PersonalMessageViewModel 
          return (T) new PersonalMessageViewModel(singletonCImpl.provideDictionaryProvider.get());

          case 18: // com.zenredor.ui.thing.leads.ProfileLeadsViewModel 
          // The only ViewModel given the application context directly; the leads use case built
          // for it reuses the same shared network info object passed as the last argument.
          return (T) new ProfileLeadsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDictionaryProvider.get(), singletonCImpl.providePropertiesProvider.get(), singletonCImpl.leadsUseCase(), singletonCImpl.provideNetworkInfoProvider.get());

          case 19: // com.zenredor.ui.profile.ProfileQRCodeViewModel 
          // The QR use case is obtained straight from the data module's factory with no scoping,
          // so every ProfileQRCodeViewModel gets its own.
          return (T) new ProfileQRCodeViewModel(DataModule_ProvideQRUseCaseFactory.provideQRUseCase(singletonCImpl.dataModule), singletonCImpl.provideDictionaryProvider.get());

          case 20: // com.zenredor.ui.profile.ProfileViewModel 
          // Mixes a new user use case and bitmap use case with the shared repository and
          // dictionary.
          return (T) new ProfileViewModel(singletonCImpl.userUseCase(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.bitmapUseCase(), singletonCImpl.provideDictionaryProvider.get());

          case 21: // com.zenredor.ui.session.SessionDetailsViewModel 
          // The session use case is built new with two new repositories, one for sessions and one
          // for ratings.
          return (T) new SessionDetailsViewModel(singletonCImpl.sessionUseCase(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideDictionaryProvider.get());

          case 22: // com.zenredor.ui.sort.SortViewModel 
          return (T) new SortViewModel(singletonCImpl.provideDictionaryProvider.get());

          case 23: // com.zenredor.ui.swipe.SwipeViewModel 
          // Swipe and thing use cases are separate new instances; the thing use case brings its
          // own new leads repository.
          return (T) new SwipeViewModel(singletonCImpl.swipeUseCase(), singletonCImpl.thingUseCase(), singletonCImpl.provideDictionaryProvider.get());

          case 24: // com.zenredor.ui.switchevent.SwitchEventViewModel 
          // Needs five inputs, of which three are use cases built new and two, the repository and
          // the dictionary, are shared.
          return (T) new SwitchEventViewModel(singletonCImpl.containerUseCase(), singletonCImpl.profileEditingPermissionUseCase(), singletonCImpl.onboardingUseCase(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideDictionaryProvider.get());

          case 25: // com.zenredor.ui.thing.ThingDetailsViewModel 
          // Thing and meeting use cases are built new for each ThingDetailsViewModel.
          return (T) new ThingDetailsViewModel(singletonCImpl.thingUseCase(), singletonCImpl.meetingUseCase(), singletonCImpl.provideDictionaryProvider.get());

          case 26: // com.zenredor.ui.thing.ThingMainViewModel 
          return (T) new ThingMainViewModel(singletonCImpl.thingUseCase(), singletonCImpl.provideDictionaryProvider.get());

          case 27: // com.zenredor.ui.tickets.TicketWalletViewModel 
          // The QR use case here is another unscoped instance, distinct from the one any
          // ProfileQRCodeViewModel holds.
          return (T) new TicketWalletViewModel(singletonCImpl.sapUseCase(), DataModule_ProvideQRUseCaseFactory.provideQRUseCase(singletonCImpl.dataModule), singletonCImpl.provideApplicationSessionProvider.get(), singletonCImpl.provideDictionaryProvider.get());

          case 28: // com.zenredor.ui.webvew.WebViewViewModel 
          // The external URL use case is built new over the application context and an unscoped
          // PDF file repository.
          return (T) new WebViewViewModel(singletonCImpl.externalUrlUseCase());

          // Reached only if an id outside 0 to 28 was used; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a service component; the service must be supplied before build.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when no service was given.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service component with no bindings of its own; it keeps only the singleton parent and does
   * not store the service.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Builder for the retained-activity component; it needs no inputs, so build always succeeds and
   * returns a new component each time.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Component that outlives configuration changes of an activity. It owns one
   * ActivityRetainedLifecycle and is the parent of both activity and ViewModel components.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so all callers of this component get one lifecycle
     * object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck creates the lifecycle on the first get and returns that same object
      // afterwards, so activity and ViewModel code observe one shared lifecycle per retained
      // component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Every activity component built here shares this retained component as parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // First call creates the lifecycle; later calls return the stored one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatching provider for this component; only id 0 exists.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module, which creates a new lifecycle object; scoping to
          // one per component comes from the DoubleCheck wrapper, not from here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * App-wide component. Eleven bindings are scoped through DoubleCheck providers and exist once
   * per component; every other repository and use case is produced by a private method that builds
   * a new object on each call.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Read by every factory call below; final and set in the constructor, so it is available
     * before any provider runs.
     */
    private final DataModule dataModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Eleven scoped providers, all assigned in initialize. Each one creates its object on first
     * get and reuses it afterwards.
     */
    private Provider<ApplicationSession> provideApplicationSessionProvider;

    private Provider<Dictionary> provideDictionaryProvider;

    private Provider<RestApi> provideRestApiProvider;

    private Provider<Properties> providePropertiesProvider;

    private Provider<ConfigUseCase> provideConfigUseCaseProvider;

    private Provider<SharedPref> provideSharedPrefProvider;

    private Provider<GripDatabase> provideDatabaseProvider;

    private Provider<Repository> provideRepositoryProvider;

    private Provider<LoginUseCase> provideLoginUseCaseProvider;

    private Provider<LoginInfoProvider> provideLoginInfoProvider;

    private Provider<NetworkInfo> provideNetworkInfoProvider;

    /**
     * Module fields are set before initialize; the providers read them only when get is first
     * called, so any later get sees both modules.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DataModule dataModuleParam) {
      this.dataModule = dataModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, dataModuleParam);

    }

    /**
     * Not scoped: each call builds a new repository over the shared RestApi.
     */
    private BarcodeRepository barcodeRepository() {
      return DataModule_ProvideBarcodeRepositoryFactory.provideBarcodeRepository(dataModule, provideRestApiProvider.get());
    }

    private BarcodeUseCase barcodeUseCase() {
      // Builds a new repository for every new use case, but passes the shared ApplicationSession,
      // so session state is common to all use cases.
      return DataModule_ProvideBarcodeUseCaseFactory.provideBarcodeUseCase(dataModule, barcodeRepository(), provideApplicationSessionProvider.get());
    }

    private SearchRepository searchRepository() {
      return DataModule_ProvideSearchRepositoryFactory.provideSearchRepository(dataModule, provideRestApiProvider.get());
    }

    private SearchUseCase searchUseCase() {
      // New use case and new repository per call; reached from GlobalSearchViewModel.
      return DataModule_ProvideSearchUseCaseFactory.provideSearchUseCase(dataModule, searchRepository(), provideApplicationSessionProvider.get());
    }

    private HomeFeedRepository homeFeedRepository() {
      // Needs both the shared RestApi and the shared database; the database is created on first
      // use, which needs the application context.
      return DataModule_ProvideHomeFeedRepositoryFactory.provideHomeFeedRepository(dataModule, provideRestApiProvider.get(), provideDatabaseProvider.get());
    }

    private HomeFeedUseCase homeFeedUseCase() {
      // Called both by HomeFeedViewModel and MenuViewModel, each getting its own instance.
      return DataModule_ProvideHomeFeedUseCaseFactory.provideHomeFeedUseCase(dataModule, homeFeedRepository(), provideApplicationSessionProvider.get());
    }

    private ProfileEditingPermissionsRepository profileEditingPermissionsRepository() {
      return DataModule_ProvideProfileEditingRepositoryFactory.provideProfileEditingRepository(dataModule, provideRestApiProvider.get());
    }

    private ProfileEditingPermissionUseCase profileEditingPermissionUseCase() {
      // Also used once when the shared login use case is created, and afresh for each
      // SwitchEventViewModel.
      return DataModule_ProvideProfileEditingUseCaseFactory.provideProfileEditingUseCase(dataModule, profileEditingPermissionsRepository(), provideApplicationSessionProvider.get());
    }

    private TranslationsLoader translationsLoader() {
      // Built per call from the shared RestApi and properties; used only by LauncherViewModel.
      return DataModule_ProvideTranslationLoaderFactory.provideTranslationLoader(dataModule, provideRestApiProvider.get(), providePropertiesProvider.get());
    }

    private ContainerRepository containerRepository() {
      return DataModule_ProvideContainerRepositoryFactory.provideContainerRepository(dataModule, provideRestApiProvider.get(), provideDatabaseProvider.get());
    }

    private ContainerUseCase containerUseCase() {
      // Each call yields a new container use case wrapping a new repository that uses the shared
      // RestApi and database.
      return DataModule_ProvideContainerUseCaseFactory.provideContainerUseCase(dataModule, containerRepository(), provideApplicationSessionProvider.get());
    }

    private NotificationsRepository notificationsRepository() {
      return DataModule_ProvideNotificationsRepositoryFactory.provideNotificationsRepository(dataModule, provideRestApiProvider.get(), provideDatabaseProvider.get());
    }

    private NotificationsUseCase notificationsUseCase() {
      // Called by both the menu and notifications ViewModels; each receives separate instances.
      return DataModule_ProvideNotificationsUseCaseFactory.provideNotificationsUseCase(dataModule, notificationsRepository(), provideApplicationSessionProvider.get());
    }

    private OnboardingRepository onboardingRepository() {
      return DataModule_ProvideOnboardingRepositoryFactory.provideOnboardingRepository(dataModule, provideRestApiProvider.get());
    }

    private OnboardingUseCase onboardingUseCase() {
      // Three ViewModels ask for this, and each gets its own use case and repository.
      return DataModule_ProvideOnboardingUseCaseFactory.provideOnboardingUseCase(dataModule, onboardingRepository(), provideApplicationSessionProvider.get());
    }

    private UserRepository userRepository() {
      // Unlike most repositories, this one also receives the shared ApplicationSession along with
      // the RestApi and database.
      return DataModule_ProvideUserRepositoryFactory.provideUserRepository(dataModule, provideRestApiProvider.get(), provideDatabaseProvider.get(), provideApplicationSessionProvider.get());
    }

    private UserUseCase userUseCase() {
      // Receives the application context from the context module as well as a new user repository.
      return DataModule_ProvideUserUseCaseFactory.provideUserUseCase(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userRepository(), provideApplicationSessionProvider.get());
    }

    private LeadsRepository leadsRepository() {
      return DataModule_ProvideLeadsRepositoryFactory.provideLeadsRepository(dataModule, provideRestApiProvider.get(), provideDatabaseProvider.get());
    }

    private LeadsUseCase leadsUseCase() {
      // The network info passed here is the shared instance also handed to ProfileLeadsViewModel
      // directly.
      return DataModule_ProvideLeadsUseCaseFactory.provideLeadsUseCase(dataModule, leadsRepository(), provideNetworkInfoProvider.get(), provideApplicationSessionProvider.get());
    }

    private BitmapUseCase bitmapUseCase() {
      // Depends only on the application context; built new per call.
      return DataModule_ProvideBitmapUseCaseFactory.provideBitmapUseCase(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SessionRepository sessionRepository() {
      return DataModule_ProvideSessionRepositoryFactory.provideSessionRepository(dataModule, provideRestApiProvider.get());
    }

    private RatingsRepository ratingsRepository() {
      return DataModule_ProvideRatingsRepositoryFactory.provideRatingsRepository(dataModule, provideRestApiProvider.get());
    }

    private SessionUseCase sessionUseCase() {
      // Combines two new repositories, one for sessions and one for ratings, with the shared
      // session.
      return DataModule_ProvideSessionUseCaseFactory.provideSessionUseCase(dataModule, sessionRepository(), ratingsRepository(), provideApplicationSessionProvider.get());
    }

    private SwipeRepository swipeRepository() {
      return DataModule_ProvideSwipeRepositoryFactory.provideSwipeRepository(dataModule, provideRestApiProvider.get());
    }

    private SwipeUseCase swipeUseCase() {
      return DataModule_ProvideSwipeUseCaseFactory.provideSwipeUseCase(dataModule, swipeRepository(), provideApplicationSessionProvider.get());
    }

    private ThingRepository thingRepository() {
      return DataModule_ProvideThingRepositoryFactory.provideThingRepository(dataModule, provideRestApiProvider.get());
    }

    private ThingUseCase thingUseCase() {
      // Besides its own repository it gets a new leads repository, separate from any built by
      // leadsUseCase.
      return DataModule_ProvideThingUseCaseFactory.provideThingUseCase(dataModule, thingRepository(), provideApplicationSessionProvider.get(), leadsRepository());
    }

    private MeetingRepository meetingRepository() {
      return DataModule_ProvideMeetingRepositoryFactory.provideMeetingRepository(dataModule, provideRestApiProvider.get());
    }

    private MeetingUseCase meetingUseCase() {
      return DataModule_ProvideMeetingUseCaseFactory.provideMeetingUseCase(dataModule, meetingRepository(), provideApplicationSessionProvider.get());
    }

    private SapRepository sapRepository() {
      return DataModule_ProvideSapRepositoryFactory.provideSapRepository(dataModule, provideRestApiProvider.get(), provideDatabaseProvider.get());
    }

    private SapUseCase sapUseCase() {
      // Takes no ApplicationSession; it gets the application context, a new sap repository and an
      // unscoped PDF file repository from the data module.
      return DataModule_ProvideSapUseCaseFactory.provideSapUseCase(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sapRepository(), DataModule_PdfFileRepositoryFactory.pdfFileRepository(dataModule));
    }

    private ExternalUrlUseCase externalUrlUseCase() {
      // Built from the application context and its own PDF file repository instance, not one
      // shared with sapUseCase.
      return DataModule_UrlModificationUseCaseFactory.urlModificationUseCase(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), DataModule_PdfFileRepositoryFactory.pdfFileRepository(dataModule));
    }

    /**
     * Assigns each scoped provider; no object is created here. Fields are set before the fields of
     * bindings that read them: properties (id 4) before the config use case (id 3), and the
     * repository (id 8) before the login use case (id 7), since those later cases read the earlier
     * fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DataModule dataModuleParam) {
      // DoubleCheck makes the first get create the session and every later get return it, so the
      // App, use cases and ViewModels all share one ApplicationSession.
      this.provideApplicationSessionProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationSession>(singletonCImpl, 0));
      this.provideDictionaryProvider = DoubleCheck.provider(new SwitchingProvider<Dictionary>(singletonCImpl, 1));
      this.provideRestApiProvider = DoubleCheck.provider(new SwitchingProvider<RestApi>(singletonCImpl, 2));
      this.providePropertiesProvider = DoubleCheck.provider(new SwitchingProvider<Properties>(singletonCImpl, 4));
      this.provideConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ConfigUseCase>(singletonCImpl, 3));
      this.provideSharedPrefProvider = DoubleCheck.provider(new SwitchingProvider<SharedPref>(singletonCImpl, 5));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<GripDatabase>(singletonCImpl, 6));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Repository>(singletonCImpl, 8));
      this.provideLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoginUseCase>(singletonCImpl, 7));
      this.provideLoginInfoProvider = DoubleCheck.provider(new SwitchingProvider<LoginInfoProvider>(singletonCImpl, 9));
      this.provideNetworkInfoProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInfo>(singletonCImpl, 10));
    }

    /**
     * Entry point used for the Application object; forwards to injectApp2.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * No binding contributes to this Boolean set, so it is always empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each retained-activity component created here is new and shares this singleton as parent.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service component is new and holds only this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Writes the shared ApplicationSession into the App through its members injector and returns
     * the same App object; this is the same session instance the ViewModels receive.
     */
    private App injectApp2(App app) {
      App_MembersInjector.injectApplicationSession(app, provideApplicationSessionProvider.get());
      return app;
    }

    /**
     * Dispatching provider for the eleven scoped bindings; ids 0 to 10 map to the cases below and
     * are created once only because each provider is wrapped in DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Runs once per id over the life of the component, on the first get of the matching
        // DoubleCheck provider; later calls never reach it.
        switch (id) {
          case 0: // events.grip.core.ApplicationSession 
          return (T) DataModule_ProvideApplicationSessionFactory.provideApplicationSession(singletonCImpl.dataModule);

          case 1: // com.zenredor.commons.Dictionary 
          return (T) DataModule_ProvideDictionaryFactory.provideDictionary(singletonCImpl.dataModule);

          case 2: // at.intros.api.RestApi 
          return (T) DataModule_ProvideRestApiFactory.provideRestApi(singletonCImpl.dataModule);

          case 3: // com.zenredor.data.usecase.ConfigUseCase 
          // Reads the shared properties, so creating the config use case also creates properties
          // if they do not exist yet.
          return (T) DataModule_ProvideConfigUseCaseFactory.provideConfigUseCase(singletonCImpl.dataModule, singletonCImpl.providePropertiesProvider.get());

          case 4: // com.zenredor.util.Properties 
          return (T) DataModule_ProvidePropertiesFactory.provideProperties(singletonCImpl.dataModule);

          case 5: // com.zenredor.commons.SharedPref 
          return (T) DataModule_ProvideSharedPrefFactory.provideSharedPref(singletonCImpl.dataModule);

          case 6: // com.zenredor.database.GripDatabase 
          // The database is the only object here that needs the application context at creation.
          return (T) DataModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.zenredor.data.usecase.LoginUseCase 
          // Needs eight inputs. The home feed repository and profile editing use case built here
          // are new objects, but since this case runs once, the login use case keeps those exact
          // instances for the life of the component.
          return (T) DataModule_ProvideLoginUseCaseFactory.provideLoginUseCase(singletonCImpl.dataModule, singletonCImpl.provideRestApiProvider.get(), singletonCImpl.homeFeedRepository(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.providePropertiesProvider.get(), singletonCImpl.provideApplicationSessionProvider.get(), singletonCImpl.profileEditingPermissionUseCase(), singletonCImpl.provideDatabaseProvider.get());

          case 8: // com.zenredor.data.repository.Repository 
          // Created from the application context, RestApi, database and session, all shared; this
          // is the repository MainViewModel and others receive.
          return (T) DataModule_ProvideRepositoryFactory.provideRepository(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRestApiProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideApplicationSessionProvider.get());

          case 9: // com.zenredor.ui.launcher.LoginInfoProvider 
          // Depends only on the shared properties; the resulting object is shared by the launcher
          // and login ViewModels.
          return (T) DataModule_ProvideLoginInfoProviderFactory.provideLoginInfoProvider(singletonCImpl.dataModule, singletonCImpl.providePropertiesProvider.get());

          case 10: // at.intros.api.NetworkInfo 
          // Created from the data module alone; shared by leadsUseCase and ProfileLeadsViewModel.
          return (T) DataModule_ProvideNetworkInfoFactory.provideNetworkInfo(singletonCImpl.dataModule);

          // Ids outside 0 to 10 fail with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
