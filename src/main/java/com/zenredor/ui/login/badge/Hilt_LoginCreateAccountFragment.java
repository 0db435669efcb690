/*
 * Gives LoginCreateAccountFragment its Hilt injection. Attaching wraps the host context a single
 * time, records disableGetContextFix, and injects through
 * LoginCreateAccountFragment_GeneratedInjector, cast from the component of a
 * FragmentComponentManager created lazily under a lock. After that getContext() returns the
 * wrapper and each inflater is rebuilt over a fresh wrapper. Repeated attach calls do no further
 * work because componentContext is already set and injected is already true.
 */
package com.zenredor.ui.login.badge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint LoginCreateAccountFragment. It builds the fragment component
 * under the host activity's and injects the fragment on attach; the fragment's context and inflater
 * are wrapped so that views created from them can reach fragment bindings.
 */
public abstract class Hilt_LoginCreateAccountFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach and never changes after; onAttach(Activity) checks a new
   * activity against it.
   */
  private ContextWrapper componentContext;

  /**
   * Recorded once together with componentContext; when true, getContext() answers the wrapper even
   * after detach.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so a thread outside the lock never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Changed only in inject(); one injection per fragment instance.
   */
  private boolean injected = false;

  Hilt_LoginCreateAccountFragment() {
    super();
  }

  Hilt_LoginCreateAccountFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // For one attach both overloads may run; whichever comes second finds componentContext set and
    // injected true and does nothing.
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment would keep a component of the activity it was first attached to.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper's LayoutInflater is taken from the base context, not cloned from the
      // fragment's own inflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the host's base context, not from the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached this answers null like a plain Fragment, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflater handed to the fragment is wrapped, so views it inflates can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flag set ahead of the injection, so a nested call during it injects nothing.
      injected = true;
      ((LoginCreateAccountFragment_GeneratedInjector) this.generatedComponent()).injectLoginCreateAccountFragment(UnsafeCasts.<LoginCreateAccountFragment>unsafeCast(this));
    }
  }

  /**
   * Fragments share the activity's view model key set, so keyed view models resolve the same way
   * from either.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
