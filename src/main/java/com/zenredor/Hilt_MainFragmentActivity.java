/*
 * Injects MainFragmentActivity through Hilt. Each constructor registers a context-available
 * listener that calls inject. The component manager is created on first request under a lock, and
 * the injected flag keeps injection to a single run. View models obtained with the default factory
 * come from this activity's component.
 */
package com.zenredor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint MainFragmentActivity. It builds the activity component under
 * the retained one and injects the activity as soon as a context is available, before onCreate
 * runs.
 */
public abstract class Hilt_MainFragmentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees it non-null also sees the fully built manager. The
   * double-checked read below depends on this.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first inject, so later context callbacks do nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can call it.
   */
  Hilt_MainFragmentActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_MainFragmentActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // MainFragmentActivity.onCreate can use injected fields right after its super.onCreate call,
    // because this callback has already run by then.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply its own manager; componentManager calls it at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked so the component is created once even if two threads ask at the same time.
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
      // Set before injecting, so a second callback cannot inject again.
      injected = true;
      ((MainFragmentActivity_GeneratedInjector) this.generatedComponent()).injectMainFragmentActivity(UnsafeCasts.<MainFragmentActivity>unsafeCast(this));
    }
  }

  /**
   * View models asked for without a factory come from Hilt's map first, falling back to the
   * default factory for classes that are not keyed.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // MainFragmentActivity's new ViewModelProvider(this) goes through this factory, so
    // MainViewModel is obtained through Hilt's map.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
