/*
 * Base preference fragment that gives MainMenuAboutFragment Hilt injection. On attach it wraps the
 * host context in a component-aware wrapper and injects once from the FragmentComponent.
 * getContext and layout inflation then return that wrapper, so views and lookups reach the
 * fragment's graph. The component manager is built lazily with double-checked locking, and default
 * view models come from Hilt's factory.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.about;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_MainMenuAboutFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and then kept, so getContext always hands callers the same
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read only when the base context is null. If true, getContext keeps returning the old wrapper
   * after detach instead of null.
   */
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the Component managing this fragment's injection.
   */
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // After detach the base context is null. By default null is returned, as for a plain fragment,
    // unless the flag read at attach says otherwise.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads may run for one attach, so this flag keeps injection to a single
    // call.
    if (!injected) {
      injected = true;
      ((MainMenuAboutFragment_GeneratedInjector) this.generatedComponent()).injectMainMenuAboutFragment(UnsafeCasts.<MainMenuAboutFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated here resolve dependencies
    // from this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a later attach comes from another activity, because the kept wrapper would still
    // point at the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((MainMenuAboutFragment_GeneratedInjector) this.generatedComponent()).injectMainMenuAboutFragment(UnsafeCasts.<MainMenuAboutFragment>unsafeCast(this));
    }
  }
}
