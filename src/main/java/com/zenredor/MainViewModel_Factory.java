/*
 * Builds MainViewModel instances for Dagger by reading a Repository from the injected provider and
 * passing it to the constructor.
 */
package com.zenredor;

import com.zenredor.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repository> globalRepositoryProvider;

  public MainViewModel_Factory(Provider<Repository> globalRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is read on every get() call rather than once in the constructor.
    return newInstance(globalRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Repository> globalRepositoryProvider) {
    return new MainViewModel_Factory(globalRepositoryProvider);
  }

  // Static so code that already holds a Repository can build the view model without a provider.
  public static MainViewModel newInstance(Repository globalRepository) {
    return new MainViewModel(globalRepository);
  }
}
