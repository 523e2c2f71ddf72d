/*
 * Supplies dependency injection for ScheduleMessageFragment, which extends this class. When the
 * fragment attaches, it wraps the host context in a component-aware wrapper and injects the
 * fragment at most once per instance through ScheduleMessageFragment_GeneratedInjector, using the
 * component from the lazily created componentManager. getContext and onGetLayoutInflater hand out
 * wrapped contexts so lookups and inflated views resolve against the fragment's component. The
 * default ViewModel factory is swapped for one that can build injected view models.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition;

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
import trident.com.dialoga.apps.trident.R;

public abstract class Hilt_ScheduleMessageFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Holds whether the get-context fix is disabled; when true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before injecting, so whichever onAttach overload runs first does the injection and any
   * later attach skips it.
   */
  private boolean injected = false;

  Hilt_ScheduleMessageFragment() {
  }

  // The layout argument is ignored; the fragment always inflates its own layout resource.
  Hilt_ScheduleMessageFragment(int layoutId) {
    super(R.layout.fragment_schedule_message);
  }

  private void initContextWrapper() {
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
    // Double-checked locking: the common path reads without the lock, and the second null check
    // inside stops two concurrent first calls from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // With the base context detached and the fix not disabled, null is returned; otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper must be unset or belong to this same activity, so reattaching a kept instance to
    // a new activity fails here instead of reusing the old activity's wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ScheduleMessageFragment_GeneratedInjector) this.generatedComponent()).injectScheduleMessageFragment(UnsafeCasts.<ScheduleMessageFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ScheduleMessageFragment_GeneratedInjector) this.generatedComponent()).injectScheduleMessageFragment(UnsafeCasts.<ScheduleMessageFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
