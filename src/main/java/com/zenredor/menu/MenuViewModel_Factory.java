package com.zenredor.menu;

import dagger.internal.Factory;

import events.grip.core.data.homefeed.HomeFeedUseCase;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new view model on each get() from one provider.
 */
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<HomeFeedUseCase> userFeedUseCaseProvider;

  public MenuViewModel_Factory(Provider<HomeFeedUseCase> userFeedUseCaseProvider) {
    this.userFeedUseCaseProvider = userFeedUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    return newInstance(userFeedUseCaseProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<HomeFeedUseCase> userFeedUseCaseProvider) {
    return new MenuViewModel_Factory(userFeedUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static MenuViewModel newInstance(HomeFeedUseCase userFeedUseCase) {
    return new MenuViewModel(userFeedUseCase);
  }
}
