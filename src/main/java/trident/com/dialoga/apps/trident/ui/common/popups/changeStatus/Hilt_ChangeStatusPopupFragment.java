/*
 * Base class for ChangeStatusPopupFragment, built on PopupFragment, that injects Hilt dependencies
 * when the fragment attaches. A context wrapper is cached on the first attach, and the
 * FragmentComponentManager is made lazily under a lock. Its component is cast to
 * ChangeStatusPopupFragment_GeneratedInjector, which injects the fragment once per instance.
 * getContext and onGetLayoutInflater expose wrappers that resolve dependencies through this
 * fragment. getDefaultViewModelProviderFactory lets Hilt supply ViewModels such as
 * ChangeStatusViewModel.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import trident.com.dialoga.apps.trident.ui.common.popups.PopupFragment;

public abstract class Hilt_ChangeStatusPopupFragment extends PopupFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initContextWrapper call, then fixed for the fragment's life.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  Hilt_ChangeStatusPopupFragment() {
  }

  /**
   * Only the first call does any work, so the wrapper and flag reflect the first context attached.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: there is one manager per fragment, and later
    // reads take no lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private boolean hasFragmentContextFix;

  @Override
  public final Context getContext() {
    // With the flag still false, as it is before attach, a missing base context yields null. With
    // the flag true, the cached wrapper is returned after detach as well.
    if (super.getContext() == null && !hasFragmentContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(/* fragment= */ this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    //noinspection ResourceType
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    // Set before injecting, so the second onAttach overload on the same attach skips injection.
    if (!injected) {
      injected = true;
      ((ChangeStatusPopupFragment_GeneratedInjector) this.generatedComponent()).injectChangeStatusPopupFragment(UnsafeCasts.<ChangeStatusPopupFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ChangeStatusPopupFragment_GeneratedInjector) this.generatedComponent()).injectChangeStatusPopupFragment(UnsafeCasts.<ChangeStatusPopupFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context so views inflated here can look up this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
