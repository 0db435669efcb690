/*
 * Produces a LoginUseCase from seven dependencies, each held as a Provider and resolved only when
 * get() runs. The dependencies are a RestApi, a HomeFeedRepository, a Repository, Properties, the
 * ApplicationSession, a ProfileEditingPermissionUseCase and a GripDatabase. The HomeFeedRepository
 * and ProfileEditingPermissionUseCase have the types produced by
 * DataModule_ProvideHomeFeedRepositoryFactory and DataModule_ProvideProfileEditingUseCaseFactory,
 * so building a login use case reaches through those factories' inputs too. get() passes the
 * resolved values to the static provideLoginUseCase, which calls DataModule.provideLoginUseCase
 * and rejects a null result.
 */
package com.zenredor.di;

import at.intros.api.RestApi;

import com.zenredor.data.repository.Repository;
import com.zenredor.data.usecase.LoginUseCase;
import com.zenredor.database.GripDatabase;
import com.zenredor.util.Properties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.ApplicationSession;
import events.grip.core.data.homefeed.HomeFeedRepository;
import events.grip.core.data.permissions.ProfileEditingPermissionUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final DataModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Properties> propertiesProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  /**
   * Supplies the permission use case that becomes the sixth argument of the module method.
   */
  private final Provider<ProfileEditingPermissionUseCase> profileEditingUseCaseProvider;

  private final Provider<GripDatabase> dbProvider;

  /**
   * All seven provider types differ, so a swapped pair of arguments is a compile error rather than
   * a silent miswiring. Adding a second provider of an existing type would remove that protection.
   */
  public DataModule_ProvideLoginUseCaseFactory(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<Properties> propertiesProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<ProfileEditingPermissionUseCase> profileEditingUseCaseProvider,
      Provider<GripDatabase> dbProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.homeFeedRepositoryProvider = homeFeedRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.propertiesProvider = propertiesProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.profileEditingUseCaseProvider = profileEditingUseCaseProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LoginUseCase get() {
    // Providers are asked in parameter order: API, home feed repository, repository, properties,
    // session, permission use case, database. If one throws, the providers after it are not called
    // and nothing is built. Nothing is cached, so every call repeats all seven requests.
    return provideLoginUseCase(
        module,
        restApiProvider.get(),
        homeFeedRepositoryProvider.get(),
        repositoryProvider.get(),
        propertiesProvider.get(),
        applicationSessionProvider.get(),
        profileEditingUseCaseProvider.get(),
        dbProvider.get());
  }

  public static DataModule_ProvideLoginUseCaseFactory create(
      DataModule module,
      Provider<RestApi> restApiProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<Repository> repositoryProvider,
      Provider<Properties> propertiesProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<ProfileEditingPermissionUseCase> profileEditingUseCaseProvider,
      Provider<GripDatabase> dbProvider) {
    // Forwards the providers unchanged and in the same order. None of them is called yet.
    return new DataModule_ProvideLoginUseCaseFactory(
        module,
        restApiProvider,
        homeFeedRepositoryProvider,
        repositoryProvider,
        propertiesProvider,
        applicationSessionProvider,
        profileEditingUseCaseProvider,
        dbProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds all seven values.
   */
  public static LoginUseCase provideLoginUseCase(
      DataModule module,
      RestApi api,
      HomeFeedRepository homeFeedRepository,
      Repository repository,
      Properties properties,
      ApplicationSession session,
      ProfileEditingPermissionUseCase profileEditingPermissionUseCase,
      GripDatabase database) {
    // The arguments go to the module in the same order they were received.
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideLoginUseCase(
            api,
            homeFeedRepository,
            repository,
            properties,
            session,
            profileEditingPermissionUseCase,
            database));
  }
}
