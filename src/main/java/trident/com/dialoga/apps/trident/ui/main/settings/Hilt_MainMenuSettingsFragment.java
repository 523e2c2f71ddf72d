/*
 * Base preference fragment that wires a MainMenuSettingsFragment into Hilt. Attaching builds a
 * wrapper around the host context and, on the first attach only, injects fields through the
 * fragment component of a lazily created FragmentComponentManager. getContext and the layout
 * inflater return wrapped contexts, and view models come from a factory that
 * DefaultViewModelFactories derives from the default one.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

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

public abstract class Hilt_MainMenuSettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean contextReady;

  private boolean injected = false;

  /**
   * The constructor is public and does nothing. Injection waits until onAttach.
   */
  public Hilt_MainMenuSettingsFragment() {
  }

  /**
   * Runs only while no wrapper exists. It also stores the FragmentGetContextFix flag read from the
   * same context into contextReady, which getContext consults after detach.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field and the second check inside the lock stop concurrent first callers from
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Without a host context and with contextReady false, this gives null. In any other case it
    // gives the wrapper, building it on first use.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // This flag is shared by both onAttach overloads, so injection happens once per instance
    // however many times they run.
    if (!injected) {
      injected = true;
      ((MainMenuSettingsFragment_GeneratedInjector) this.generatedComponent()).injectMainMenuSettingsFragment(UnsafeCasts.<MainMenuSettingsFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around itself, so preference views inflated here use
    // the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if the fragment is attached again to another activity, since the cached wrapper still
    // belongs to the first one. A first attach passes because no wrapper exists yet.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((MainMenuSettingsFragment_GeneratedInjector) this.generatedComponent()).injectMainMenuSettingsFragment(UnsafeCasts.<MainMenuSettingsFragment>unsafeCast(this));
    }
  }
}
