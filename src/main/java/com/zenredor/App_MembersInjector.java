/*
 * Sets App's applicationSession field from a provider; the singleton component uses this class to
 * inject App.
 */
package com.zenredor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import events.grip.core.ApplicationSession;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Supplies the ApplicationSession each time injectMembers runs.
  private final Provider<ApplicationSession> applicationSessionProvider;

  public App_MembersInjector(Provider<ApplicationSession> applicationSessionProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
  }

  // Static factory, equivalent to calling the constructor.
  public static MembersInjector<App> create(
      Provider<ApplicationSession> applicationSessionProvider) {
    return new App_MembersInjector(applicationSessionProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Asks the provider on every call, so a scoped binding hands back its shared instance and an
    // unscoped one a new object.
    injectApplicationSession(instance, applicationSessionProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in App's package.
   */
  @InjectedFieldSignature("com.zenredor.App.applicationSession")
  public static void injectApplicationSession(App instance, ApplicationSession applicationSession) {
    // This is a plain field write, so the value is in place as soon as injectMembers returns.
    instance.applicationSession = applicationSession;
  }
}
