/*
 * Base class that gives CallSummaryViewDialogFragment Hilt injection, built on DialogFragment. It
 * lazily creates a component manager and makes a context wrapper on attach. It then injects once
 * through CallSummaryViewDialogFragment_GeneratedInjector. Only the no-argument constructor is
 * offered.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CallSummaryViewDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily under componentManagerLock; volatile lets the unlocked first null check see a
   * finished object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting and never reset, so reattaching the same instance does not inject again.
   */
  private boolean injected = false;

  Hilt_CallSummaryViewDialogFragment() {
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

  private ContextWrapper contextWrapper;
  private boolean contextFixEnabled;

  private void createContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper; decides whether getContext may still return the
      // wrapper after the base context is gone.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A null base context plus a false flag yields null, so callers after detach see what a plain
    // DialogFragment would give them.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
     }
    createContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a new wrapper, so inflated views get the Hilt-aware
    // context and not the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach because the wrapper is still null. Later attaches must come from
    // the activity the wrapper was made for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    if (!injected) {
      injected = true;
      ((CallSummaryViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectCallSummaryViewDialogFragment(UnsafeCasts.<CallSummaryViewDialogFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    // When the host is an activity, super.onAttach has already run the Activity overload and
    // injected, so the injection block below does nothing then.
    super.onAttach(context);
    createContextWrapper();
    if (!injected) {
      injected = true;
      ((CallSummaryViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectCallSummaryViewDialogFragment(UnsafeCasts.<CallSummaryViewDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models registered with Hilt and defers to the superclass factory
    // for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
