/*
 * Connects ChannelListViewDialogFragment to Hilt as its DialogFragment base. A
 * FragmentComponentManager is created lazily under a lock, and the fragment's context and layout
 * inflater are wrapped so lookups go through it. The first onAttach injects the fragment through
 * its component. The default view model factory wraps the superclass factory, and before the first
 * attach getContext returns null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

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

public abstract class Hilt_ChannelListViewDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager without
   * taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so the fragment is injected only once even when both run.
   */
  private boolean injected = false;

  private boolean contextFixApplied;

  private ContextWrapper contextWrapper;

  Hilt_ChannelListViewDialogFragment() {
  }

  /**
   * Builds the wrapper only on first use; later calls keep the existing wrapper and flag.
   */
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
    // Before attach, or after detach while the flag is false, there is no base context, so null is
    // returned rather than a wrapper.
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

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ChannelListViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectChannelListViewDialogFragment(UnsafeCasts.<ChannelListViewDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around its own context, so views inflated by this
    // fragment resolve through the fragment's component.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to a different activity than the one the existing wrapper belongs to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ChannelListViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectChannelListViewDialogFragment(UnsafeCasts.<ChannelListViewDialogFragment>unsafeCast(this));
    }
  }
}
