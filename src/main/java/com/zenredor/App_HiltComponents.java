/*
 * Declares the Dagger component tree Hilt uses for this app, with one nested type per Android
 * scope. SingletonC is the root. Each nested builder module, once installed in a component's
 * module list, attaches one child component. The result is a chain from SingletonC to
 * ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC. ViewModelC sits under
 * ActivityRetainedC, ViewC under ActivityC, and ServiceC directly under SingletonC. A child
 * component can use every binding of its ancestors but none of its siblings'. The injector and
 * entry-point interfaces each component implements are how the App object, activities, fragments
 * and view models get their dependencies.
 */
package com.zenredor;

import com.zenredor.di.DataModule;
import com.zenredor.external.expofp.ExpoFPFragment_GeneratedInjector;
import com.zenredor.external.expofp.ExpoFPViewModel_HiltModules;
import com.zenredor.menu.MenuFragment_GeneratedInjector;
import com.zenredor.menu.MenuViewModel_HiltModules;
import com.zenredor.menu.meetings.CreateMeetingFragment_GeneratedInjector;
import com.zenredor.menu.more.MoreFragment_GeneratedInjector;
import com.zenredor.menu.more.MoreViewModel_HiltModules;
import com.zenredor.menu.profile.AboutFragment_GeneratedInjector;
import com.zenredor.menu.profile.AboutViewModel_HiltModules;
import com.zenredor.ui.barcode.BarcodeScanPDF417Fragment_GeneratedInjector;
import com.zenredor.ui.barcode.BarcodeViewModel_HiltModules;
import com.zenredor.ui.filter.FilterFragment_GeneratedInjector;
import com.zenredor.ui.filter.FilterViewModel_HiltModules;
import com.zenredor.ui.homefeed.HomeFeedFragment_GeneratedInjector;
import com.zenredor.ui.homefeed.HomeFeedViewModel_HiltModules;
import com.zenredor.ui.hostedBuyer.HostedBuyerInfoFragment_GeneratedInjector;
import com.zenredor.ui.hostedBuyer.HostedBuyerViewModel_HiltModules;
import com.zenredor.ui.launcher.LauncherActivity_GeneratedInjector;
import com.zenredor.ui.launcher.LauncherViewModel_HiltModules;
import com.zenredor.ui.location.EnableLocationOptInViewModel_HiltModules;
import com.zenredor.ui.login.LoginActivity_GeneratedInjector;
import com.zenredor.ui.login.LoginViewModel_HiltModules;
import com.zenredor.ui.login.badge.LoginBadgeFragment_GeneratedInjector;
import com.zenredor.ui.login.badge.LoginCreateAccountFragment_GeneratedInjector;
import com.zenredor.ui.login.regular.LoginEmailFragment_GeneratedInjector;
import com.zenredor.ui.login.regular.LoginEmailLinkFragment_GeneratedInjector;
import com.zenredor.ui.login.regular.LoginPasswordFragment_GeneratedInjector;
import com.zenredor.ui.login.sso.LoginSsoFragment_GeneratedInjector;
import com.zenredor.ui.login.ssopass.LoginSsoPassFragment_GeneratedInjector;
import com.zenredor.ui.meeting.CreateMeetingViewModel_HiltModules;
import com.zenredor.ui.meeting.PersonalMessageFragment_GeneratedInjector;
import com.zenredor.ui.meeting.PersonalMessageViewModel_HiltModules;
import com.zenredor.ui.notifications.NotificationsListFragment_GeneratedInjector;
import com.zenredor.ui.notifications.NotificationsViewModel_HiltModules;
import com.zenredor.ui.onboarding.OnboardingFlowActivity_GeneratedInjector;
import com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingFragment_GeneratedInjector;
import com.zenredor.ui.onboarding.contactSharing.OnboardingContactSharingViewModel_HiltModules;
import com.zenredor.ui.onboarding.metadata.OnboardingMetadataFragment_GeneratedInjector;
import com.zenredor.ui.onboarding.metadata.OnboardingMetadataViewModel_HiltModules;
import com.zenredor.ui.profile.ProfileFragment_GeneratedInjector;
import com.zenredor.ui.profile.ProfileQRCodeFragment_GeneratedInjector;
import com.zenredor.ui.profile.ProfileQRCodeViewModel_HiltModules;
import com.zenredor.ui.profile.ProfileViewModel_HiltModules;
import com.zenredor.ui.search.GlobalSearchFragment_GeneratedInjector;
import com.zenredor.ui.search.GlobalSearchViewModel_HiltModules;
import com.zenredor.ui.session.SessionDetailsFragment_GeneratedInjector;
import com.zenredor.ui.session.SessionDetailsViewModel_HiltModules;
import com.zenredor.ui.sort.SortFragment_GeneratedInjector;
import com.zenredor.ui.sort.SortViewModel_HiltModules;
import com.zenredor.ui.swipe.SwipeFragment_GeneratedInjector;
import com.zenredor.ui.swipe.SwipeViewModel_HiltModules;
import com.zenredor.ui.switchevent.SwitchEventFragment_GeneratedInjector;
import com.zenredor.ui.switchevent.SwitchEventViewModel_HiltModules;
import com.zenredor.ui.thing.ThingDetailsFragment_GeneratedInjector;
import com.zenredor.ui.thing.ThingDetailsViewModel_HiltModules;
import com.zenredor.ui.thing.ThingMainFragment_GeneratedInjector;
import com.zenredor.ui.thing.ThingMainViewModel_HiltModules;
import com.zenredor.ui.thing.leads.ProfileLeadsFragment_GeneratedInjector;
import com.zenredor.ui.thing.leads.ProfileLeadsViewModel_HiltModules;
import com.zenredor.ui.tickets.TicketListFragment_GeneratedInjector;
import com.zenredor.ui.tickets.TicketPdfFragment_GeneratedInjector;
import com.zenredor.ui.tickets.TicketQrFragment_GeneratedInjector;
import com.zenredor.ui.tickets.TicketWalletViewModel_HiltModules;
import com.zenredor.ui.webvew.WebViewFragment_GeneratedInjector;
import com.zenredor.ui.webvew.WebViewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace. The nested types refer to one another by class literal inside
 * annotations; for example, ActivityCBuilderModule names App_HiltComponents.ActivityC.class.
 * Renaming a nested type means updating every annotation that points at it.
 */
public final class App_HiltComponents {
  /**
   * Private and empty, so the holder is never instantiated and only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Installing FragmentCBuilderModule and ViewCBuilderModule here makes FragmentC and ViewC
   * children of each activity component. The two wrapper modules supply the activity-level default
   * view-model factory. Each activity injector interface it implements adds an inject method for
   * that activity, filled from this component and its ancestors.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements MainFragmentActivity_GeneratedInjector,
      LauncherActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      OnboardingFlowActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Each nested Builder extends the matching Hilt builder interface. Hilt's activity component
    // manager calls it to build a separate ActivityC for each activity instance.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds one KeyModule per view model, 29 in all. Together they form the set of keys
   * HiltViewModelFactory checks to decide which view models it creates. ViewModelC's BindsModule
   * list names the same view models in the same order, and the two lists must be changed together.
   * The two builder modules at the end make ActivityC and ViewModelC children of this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          BarcodeViewModel_HiltModules.KeyModule.class,
          CreateMeetingViewModel_HiltModules.KeyModule.class,
          EnableLocationOptInViewModel_HiltModules.KeyModule.class,
          AboutViewModel_HiltModules.KeyModule.class,
          ExpoFPViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          GlobalSearchViewModel_HiltModules.KeyModule.class,
          HomeFeedViewModel_HiltModules.KeyModule.class,
          HostedBuyerViewModel_HiltModules.KeyModule.class,
          LauncherViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PersonalMessageViewModel_HiltModules.KeyModule.class,
          OnboardingContactSharingViewModel_HiltModules.KeyModule.class,
          OnboardingMetadataViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ProfileLeadsViewModel_HiltModules.KeyModule.class,
          ProfileQRCodeViewModel_HiltModules.KeyModule.class,
          SessionDetailsViewModel_HiltModules.KeyModule.class,
          SortViewModel_HiltModules.KeyModule.class,
          SwipeViewModel_HiltModules.KeyModule.class,
          SwitchEventViewModel_HiltModules.KeyModule.class,
          ThingDetailsViewModel_HiltModules.KeyModule.class,
          ThingMainViewModel_HiltModules.KeyModule.class,
          TicketWalletViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built from SingletonC through ActivityRetainedCBuilderModule. This component outlives
    // configuration changes, so bindings held here survive a rotation while ActivityC is rebuilt.
    // Its ActivityComponentBuilderEntryPoint is how activity builders are obtained, which ties
    // each activity component to its retained parent.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule counterpart of every KeyModule in ActivityRetainedC. These supply the
   * actual view-model instances that the factory looks up by key. A view model added to only one
   * of the two lists is not wired end to end.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          BarcodeViewModel_HiltModules.BindsModule.class,
          CreateMeetingViewModel_HiltModules.BindsModule.class,
          EnableLocationOptInViewModel_HiltModules.BindsModule.class,
          AboutViewModel_HiltModules.BindsModule.class,
          ExpoFPViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          GlobalSearchViewModel_HiltModules.BindsModule.class,
          HomeFeedViewModel_HiltModules.BindsModule.class,
          HostedBuyerViewModel_HiltModules.BindsModule.class,
          LauncherViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PersonalMessageViewModel_HiltModules.BindsModule.class,
          OnboardingContactSharingViewModel_HiltModules.BindsModule.class,
          OnboardingMetadataViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProfileLeadsViewModel_HiltModules.BindsModule.class,
          ProfileQRCodeViewModel_HiltModules.BindsModule.class,
          SessionDetailsViewModel_HiltModules.BindsModule.class,
          SortViewModel_HiltModules.BindsModule.class,
          SwipeViewModel_HiltModules.BindsModule.class,
          SwitchEventViewModel_HiltModules.BindsModule.class,
          ThingDetailsViewModel_HiltModules.BindsModule.class,
          ThingMainViewModel_HiltModules.BindsModule.class,
          TicketWalletViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Because ViewModelC is a child of ActivityRetainedC rather than ActivityC, a view model can
    // use retained and singleton bindings but nothing bound for an activity, fragment or view.
    // Hilt builds a fresh ViewModelC for each view model it creates.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs only the builder for ViewWithFragmentC. Each fragment injector interface adds one
   * inject method, so every listed fragment receives bindings from FragmentC and all the
   * components above it. FragmentEntryPoint supplies the fragment's default view-model factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements ExpoFPFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector, CreateMeetingFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector, AboutFragment_GeneratedInjector,
      BarcodeScanPDF417Fragment_GeneratedInjector, FilterFragment_GeneratedInjector,
      HomeFeedFragment_GeneratedInjector, HostedBuyerInfoFragment_GeneratedInjector,
      LoginBadgeFragment_GeneratedInjector, LoginCreateAccountFragment_GeneratedInjector,
      LoginEmailFragment_GeneratedInjector, LoginEmailLinkFragment_GeneratedInjector,
      LoginPasswordFragment_GeneratedInjector, LoginSsoFragment_GeneratedInjector,
      LoginSsoPassFragment_GeneratedInjector, PersonalMessageFragment_GeneratedInjector,
      NotificationsListFragment_GeneratedInjector,
      OnboardingContactSharingFragment_GeneratedInjector,
      OnboardingMetadataFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      ProfileQRCodeFragment_GeneratedInjector, GlobalSearchFragment_GeneratedInjector,
      SessionDetailsFragment_GeneratedInjector, SortFragment_GeneratedInjector,
      SwipeFragment_GeneratedInjector, SwitchEventFragment_GeneratedInjector,
      ThingDetailsFragment_GeneratedInjector, ThingMainFragment_GeneratedInjector,
      ProfileLeadsFragment_GeneratedInjector, TicketListFragment_GeneratedInjector,
      TicketPdfFragment_GeneratedInjector, TicketQrFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Reached through ActivityC's FragmentComponentBuilderEntryPoint, so every fragment component
    // is built from, and nested under, its host activity's component.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewC lists no modules and no injector, so anything it can supply comes from ActivityC and the
   * components above it. It serves views attached directly to an activity.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Sits under FragmentC rather than ActivityC, so views created inside a fragment can also use
   * fragment-level bindings that ViewC cannot reach.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Sits directly under SingletonC, so services see only application-wide bindings and nothing
   * from the activity, fragment or view-model levels. No service injector is listed here.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public static abstract class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing this module in a component makes ActivityC that component's child; here it is
   * installed in ActivityRetainedC.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC. Removing it from that module list would leave ActivityRetainedC, and
   * everything under it, unreachable.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt's retained-component manager ask SingletonC for a generic builder and get
     * ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each activity component gets its own nested FragmentC tree.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, which is why ServiceC skips the activity levels entirely.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, making ViewC and FragmentC siblings
   * that cannot see each other's bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, and this is the only link to ViewModelC, which is why view
   * models have no path to activity bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, the only place that makes ViewWithFragmentC reachable.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Follows the same alias pattern as the other six builder modules: each binds one concrete
     * Builder to its generic Hilt builder interface.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }
}
