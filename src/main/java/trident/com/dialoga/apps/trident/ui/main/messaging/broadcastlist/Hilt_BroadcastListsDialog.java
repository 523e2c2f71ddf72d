/*
 * Base class that ties a fragment-scoped Hilt component to the broadcast lists dialog and injects
 * the dialog once. The first onAttach wraps the host context, lazily builds the
 * FragmentComponentManager, casts its component to the injector entry point and injects this
 * dialog. Later attaches skip injection because of the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated by the dialog can reach the
 * same component. getDefaultViewModelProviderFactory routes view model creation through Hilt's
 * fragment factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog;

/**
 * Hilt-generated base class of {@link BroadcastListsDialog}.
 */
public abstract class Hilt_BroadcastListsDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext and then reused; it wraps the first context seen, so a later attach
   * to another activity is caught by the check in onAttach(Activity).
   */
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * Volatile together with the lock below gives double-checked lazy creation, so only one manager
   * is built even if several threads ask at once.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BroadcastListsDialog() {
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
    // Before attach, or after detach, this returns null rather than a stale wrapper; the old
    // wrapper is still returned after detach only when the flag reports the context fix as
    // disabled.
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Both onAttach overloads can run for one attach, so the flag limits injection to one run per
    // instance.
    if (!injected) {
      injected = true;
      ((BroadcastListsDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsDialog(UnsafeCasts.<BroadcastListsDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, which happens when a retained
    // instance is attached again.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((BroadcastListsDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsDialog(UnsafeCasts.<BroadcastListsDialog>unsafeCast(this));
    }
  }
}
