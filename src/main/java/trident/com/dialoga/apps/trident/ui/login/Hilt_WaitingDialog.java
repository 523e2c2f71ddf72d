/*
 * Base class for WaitingDialog, layered on NoTitleDialog. It owns a Hilt fragment component, wraps
 * the dialog's context and injects fields once. Each onAttach overload builds the context wrapper
 * first and then calls WaitingDialog_GeneratedInjector, guarded by the injected flag. getContext
 * and onGetLayoutInflater return wrapped contexts so inflated views see this fragment.
 */
package trident.com.dialoga.apps.trident.ui.login;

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

abstract class Hilt_WaitingDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Created lazily under componentManagerLock with a second null check. volatile publishes the
   * finished manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Both fields are set together on the first call that finds no wrapper, and later calls leave
   * them unchanged.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // A detached dialog returns null unless the context fix is disabled. In that case the earlier
    // wrapper keeps being returned.
    if ((super.getContext() == null) && ! contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is shared with the Activity overload, so the injector runs once, whichever overload
    // arrives first.
    if (!injected) {
      injected = true;
      ((WaitingDialog_GeneratedInjector) this.generatedComponent()).injectWaitingDialog(UnsafeCasts.<WaitingDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper over the inflater's context, so dialog layouts inflate against
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to another activity throws IllegalStateException here, before the wrapper could
    // mix two activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WaitingDialog_GeneratedInjector) this.generatedComponent()).injectWaitingDialog(UnsafeCasts.<WaitingDialog>unsafeCast(this));
    }
  }

  /**
   * The constructor is package-private, limiting subclasses to this package.
   */
  Hilt_WaitingDialog() {
    super();
  }
}
