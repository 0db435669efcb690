/*
 * Produces the ProfileEditingPermissionUseCase from a ProfileEditingPermissionsRepository and the
 * ApplicationSession, each supplied by a Provider, via DataModule.provideProfileEditingUseCase.
 * Its output has the type that DataModule_ProvideLoginUseCaseFactory takes as its sixth input, so
 * login use case construction depends on this factory's inputs as well. get() resolves repository
 * then session and delegates to the static method, which rejects null.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.permissions.ProfileEditingPermissionUseCase;
import events.grip.core.data.permissions.ProfileEditingPermissionsRepository;

import javax.inject.Provider;

public final class DataModule_ProvideProfileEditingUseCaseFactory
    implements Factory<ProfileEditingPermissionUseCase> {
  private final DataModule module;

  /**
   * Supplies the permissions repository passed first to the module method.
   */
  private final Provider<ProfileEditingPermissionsRepository> repositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public DataModule_ProvideProfileEditingUseCaseFactory(
      DataModule module,
      Provider<ProfileEditingPermissionsRepository> repositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public ProfileEditingPermissionUseCase get() {
    // Each call re-requests both dependencies and reruns the module, since the factory holds no
    // instance.
    return provideProfileEditingUseCase(
        module, repositoryProvider.get(), applicationSessionProvider.get());
  }

  public static DataModule_ProvideProfileEditingUseCaseFactory create(
      DataModule module,
      Provider<ProfileEditingPermissionsRepository> repositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    // Only stores the providers. Resolution happens in get().
    return new DataModule_ProvideProfileEditingUseCaseFactory(
        module, repositoryProvider, applicationSessionProvider);
  }

  public static ProfileEditingPermissionUseCase provideProfileEditingUseCase(
      DataModule module,
      ProfileEditingPermissionsRepository repository,
      ApplicationSession session) {
    // NullPointerException is thrown if the module returns null, so no null permission use case is
    // handed on.
    return Preconditions.checkNotNullFromProvides(
        module.provideProfileEditingUseCase(repository, session));
  }
}
