/*
 * Base class that ties a fragment-scoped Hilt component to the edit broadcast list dialog and
 * injects it once. The first onAttach wraps the host context, lazily builds the
 * FragmentComponentManager, casts its component to the injector entry point and injects the
 * dialog; the injected flag blocks a second run. onAttach(Context) stays overridable, so an
 * override must call super for injection to happen. getContext and onGetLayoutInflater expose
 * wrapped contexts, and the view model factory is routed through Hilt.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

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

/**
 * Hilt-generated base class of {@link BroadcastListsEditFragmentDialog}.
 */
public abstract class Hilt_BroadcastListsEditFragmentDialog extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContext; keeping the first context lets onAttach(Activity) reject an attach to
   * a different activity.
   */
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * Volatile with double-checked locking below, so only one manager is created across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BroadcastListsEditFragmentDialog() {
    super();
  }

  private void initContext() {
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
    // Returns null when unattached unless the flag reports the context fix as disabled; in that
    // case the earlier wrapper is returned even after detach.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Ensures injection happens only once even if both attach overloads run or the fragment
    // attaches again.
    if (!injected) {
      injected = true;
      ((BroadcastListsEditFragmentDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsEditFragmentDialog(UnsafeCasts.<BroadcastListsEditFragmentDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapped context, letting them reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when an existing wrapper belongs to another activity, which is the case for a retained
    // fragment reattached elsewhere.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((BroadcastListsEditFragmentDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsEditFragmentDialog(UnsafeCasts.<BroadcastListsEditFragmentDialog>unsafeCast(this));
    }
  }
}
