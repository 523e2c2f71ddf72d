/*
 * Base dialog fragment that wires a ContactDetailFragment into Hilt. Both onAttach overloads build
 * a context wrapper around the host context. On the first attach only, they inject fields through
 * the fragment component of a lazily created FragmentComponentManager. getContext and the layout
 * inflater hand out wrapped contexts instead of the raw one. View models come from a factory that
 * DefaultViewModelFactories derives from the default one.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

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

public abstract class Hilt_ContactDetailFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean contextReady;

  private boolean injected = false;

  Hilt_ContactDetailFragment() {
  }

  /**
   * Builds the wrapper only once. contextReady stores the FragmentGetContextFix flag read from
   * that same context, and getContext later uses it to decide whether to return the wrapper when
   * the host context is gone.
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
    // The volatile field plus a second null check under the lock means only one manager is ever
    // created, even with concurrent callers.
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
    // With no host context and contextReady false, this returns null as a plain fragment would.
    // Otherwise it returns the cached wrapper, building it first if needed.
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

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is shared with the other onAttach overload, so injection runs once per instance
    // whichever overload arrives first.
    if (!injected) {
      injected = true;
      ((ContactDetailFragment_GeneratedInjector) this.generatedComponent()).injectContactDetailFragment(UnsafeCasts.<ContactDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper built around the inflater itself, so views inflated for
    // this fragment get the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @Override
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if the fragment is attached again to a different activity, because the cached wrapper
    // would still point at the first one. A first attach passes because the wrapper is still null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ContactDetailFragment_GeneratedInjector) this.generatedComponent()).injectContactDetailFragment(UnsafeCasts.<ContactDetailFragment>unsafeCast(this));
    }
  }
}
