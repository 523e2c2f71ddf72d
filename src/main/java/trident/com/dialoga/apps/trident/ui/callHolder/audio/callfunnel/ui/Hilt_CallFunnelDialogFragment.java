/*
 * A base DialogFragment that gives CallFunnelDialogFragment Hilt injection. When the fragment
 * attaches, it wraps the host context in a FragmentComponentManager context and builds the
 * component manager lazily. It then injects the subclass exactly once through
 * CallFunnelDialogFragment_GeneratedInjector. getContext() and the layout inflater both use the
 * wrapped context, so lookups and inflated views see the fragment's component.
 * getDefaultViewModelProviderFactory() sends view model creation through Hilt's factories.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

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

public abstract class Hilt_CallFunnelDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * This wrapper is created once by initContextWrapper() and then reused. It stays null until the
   * fragment first has a base context.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When this is false, getContext() returns
   * null once the base fragment has no context.
   */
  private boolean contextFixEnabled;

  /**
   * The field is volatile so that the double-checked locking in componentManager() publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * This flag prevents injecting twice, because both onAttach overloads can run for a single
   * attach.
   */
  private boolean injectionDone = false;

  Hilt_CallFunnelDialogFragment() {
  }

  private void initContextWrapper() {
    // Only the first call, made while no wrapper exists, builds the wrapper. Later calls keep the
    // first wrapper even if the base context changes.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // When the base context is gone and the flag is false, null is returned, as the plain
    // DialogFragment would do. Otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the default factory as a fallback for view models that Hilt
    // does not handle.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is made before injection, so getContext() already returns the wrapped context by
    // the time the injected subclass runs.
    initContextWrapper();
    // Only the first attach injects. On a later attach of the same fragment, the fields set the
    // first time are kept.
    if (!injectionDone) {
      injectionDone = true;
      ((CallFunnelDialogFragment_GeneratedInjector) this.generatedComponent()).injectCallFunnelDialogFragment(UnsafeCasts.<CallFunnelDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper means views inflated by this fragment see
    // the fragment's component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach is allowed only to the same activity the existing wrapper belongs to.
    // Attaching to a different activity fails this check, because the wrapper and the injected
    // fields would still refer to the first activity.
    Preconditions.checkState((componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      ((CallFunnelDialogFragment_GeneratedInjector) this.generatedComponent()).injectCallFunnelDialogFragment(UnsafeCasts.<CallFunnelDialogFragment>unsafeCast(this));
    }
  }
}
