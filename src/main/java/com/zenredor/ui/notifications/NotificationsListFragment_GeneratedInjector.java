/*
 * Hilt entry point, installed in the fragment component, whose one method Hilt calls to fill the
 * @Inject members of NotificationsListFragment when that fragment is attached.
 */
package com.zenredor.ui.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsListFragment_GeneratedInjector {
  void injectNotificationsListFragment(NotificationsListFragment notificationsListFragment);
}
