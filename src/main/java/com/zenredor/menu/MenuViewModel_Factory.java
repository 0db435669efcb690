/*
 * Resolves a HomeFeedUseCase and a NotificationsUseCase from their providers and passes them to
 * the MenuViewModel constructor. Both providers are queried again on every get(). newInstance
 * skips providers for callers that already hold both values, and create is a static wrapper around
 * the constructor.
 */
package com.zenredor.menu;

import dagger.internal.Factory;

import events.grip.core.data.homefeed.HomeFeedUseCase;
import events.grip.core.data.notifications.NotificationsUseCase;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new view model on each get() from its providers.
 */
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<HomeFeedUseCase> userFeedUseCaseProvider;

  private final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  public MenuViewModel_Factory(Provider<HomeFeedUseCase> userFeedUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider) {
    this.userFeedUseCaseProvider = userFeedUseCaseProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // Argument order matters: the feed use case goes first and the notifications use case second,
    // matching newInstance and the MenuViewModel constructor.
    return newInstance(userFeedUseCaseProvider.get(), notificationsUseCaseProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<HomeFeedUseCase> userFeedUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider) {
    return new MenuViewModel_Factory(userFeedUseCaseProvider, notificationsUseCaseProvider);
  }

  public static MenuViewModel newInstance(HomeFeedUseCase userFeedUseCase,
      NotificationsUseCase notificationsUseCase) {
    return new MenuViewModel(userFeedUseCase, notificationsUseCase);
  }
}
