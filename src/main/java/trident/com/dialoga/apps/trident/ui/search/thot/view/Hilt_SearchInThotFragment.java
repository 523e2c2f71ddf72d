/*
 * Hilt base for SearchInThotFragment, a DialogFragment. Either onAttach overload wraps the attach
 * context for this fragment. On the first attach only, it then fetches the fragment component,
 * casts it to SearchInThotFragment_GeneratedInjector and injects the subclass. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all return Hilt-aware versions of the
 * base results. The component manager is created on first use with double-checked locking.
 */
package trident.com.dialoga.apps.trident.ui.search.thot.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchInThotFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext returns the wrapper even if the fragment's base context is null.
   */
  private boolean contextFixApplied;

  /**
   * Read without the lock on the fast path, hence volatile.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set to true before the injector call, so a second attach does not inject again.
   */
  private boolean injected = false;

  Hilt_SearchInThotFragment() {
  }

  /**
   * Only the first call builds the wrapper; later calls leave both the wrapper and the flag
   * unchanged.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two threads from each building a manager.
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
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory in Hilt's fragment factory and keeps the base factory as its
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((SearchInThotFragment_GeneratedInjector) this.generatedComponent()).injectSearchInThotFragment(UnsafeCasts.<SearchInThotFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the base inflater with a wrapper built from it and this fragment, so views inflated
    // here get that wrapper as their context.
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a second attach to a different activity instead of keeping the wrapper from the
    // first.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      ((SearchInThotFragment_GeneratedInjector) this.generatedComponent()).injectSearchInThotFragment(UnsafeCasts.<SearchInThotFragment>unsafeCast(this));
    }
  }
}
