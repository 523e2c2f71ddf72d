/*
 * Base class that hooks BroadcastListsSendFragmentDialog into Hilt's fragment component. Attaching
 * builds a context wrapper around the host context and lazily creates the component manager. It
 * then injects the subclass through its GeneratedInjector entry point, with the injected flag
 * stopping repeats. The fragment's context, layout inflater and default view model factory are all
 * routed through Hilt.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BroadcastListsSendFragmentDialog extends Fragment implements GeneratedComponentManagerHolder {
  Hilt_BroadcastListsSendFragmentDialog() {}

  private ContextWrapper contextWrapper;

  /**
   * Stays false until the wrapper is first built, so before then a null base context makes
   * getContext return null.
   */
  private boolean contextFixNeeded;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager across
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Used by both onAttach overloads and never cleared, so the dialog is injected at most once for
   * its lifetime.
   */
  private boolean injected = false;

  /**
   * Initializes the {@link #contextWrapper} once.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built once and kept, so a later attach reuses it. onAttach(Activity) verifies the
      // wrapper's activity before that reuse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // When detached, the base context is null. The cached wrapper is returned only if the flag
    // read in initContextWrapper was true; otherwise the result is null.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-registered view models come from the Hilt map; others are built by the wrapped default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // The flag is set first, so an exception during injection leaves it true and a later attach
      // skips injection.
      injected = true;
      ((BroadcastListsSendFragmentDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsSendFragmentDialog(UnsafeCasts.<BroadcastListsSendFragmentDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a Hilt wrapper, so views inflated by this dialog can find its component
    // through their context.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when an existing wrapper belongs to another activity, stopping a reattached fragment
    // from serving the old activity's context and component.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BroadcastListsSendFragmentDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsSendFragmentDialog(UnsafeCasts.<BroadcastListsSendFragmentDialog>unsafeCast(this));
    }
  }
}
