/*
 * Gives MagicWandResultsFragment its Hilt setup. On attach it wraps the host context with
 * FragmentComponentManager and injects the fragment's members once through
 * MagicWandResultsFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts instead of the plain host context, and the component manager is created lazily under a
 * lock. Both onAttach overloads share one inject-once flag.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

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
 * Base class for {@link MagicWandResultsFragment} that sets up its Hilt component and injection.
 */
public abstract class Hilt_MagicWandResultsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /*package*/ Hilt_MagicWandResultsFragment() {
    this.componentLock = new Object();
    this.injected = false;
  }

  // Generated component holder support.
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock;

  private boolean injected;

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as in the activity: the volatile field gives the fast path, and
    // the second check runs inside the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  private void initContext() {
    // The wrapper is built once from the base context at that time and then reused, and
    // contextFixed is captured at the same moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a base context, only return the wrapper when the get-context fix is disabled.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    // Example: while the fragment is attached, the wrapper is returned. After detach, null is
    // returned if contextFixed is false, and the old wrapper if it is true.
    initContext();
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
    initContext();
    // Whichever onAttach overload runs first injects; the other sees the flag and skips.
    if (!injected) {
      injected = true;
      ((MagicWandResultsFragment_GeneratedInjector) this.generatedComponent()).injectMagicWandResultsFragment(UnsafeCasts.<MagicWandResultsFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this fragment's inflater get a wrapped context rather than the
    // activity's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment re-attached to a different activity would still hold a wrapper for the first one;
    // checkState throws IllegalStateException in that case.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((MagicWandResultsFragment_GeneratedInjector) this.generatedComponent()).injectMagicWandResultsFragment(UnsafeCasts.<MagicWandResultsFragment>unsafeCast(this));
    }
  }
}
