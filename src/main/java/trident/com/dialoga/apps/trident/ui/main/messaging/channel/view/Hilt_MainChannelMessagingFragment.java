/*
 * Hilt base class for the channel messaging fragment. It replaces the plain host context with a
 * Hilt context wrapper, creates the fragment component manager lazily under a lock, and injects
 * the fragment's fields once, when it is first attached. Both onAttach overloads set up the
 * wrapper and share the injected flag. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so dependencies can be resolved from views and other callers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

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

public abstract class Hilt_MainChannelMessagingFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built. While it is true, getContext
   * keeps returning the wrapper even after super.getContext() has become null.
   */
  private boolean contextWrapperReady;

  /**
   * Volatile so that the unlocked first check in generatedComponent() never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection happens only once per fragment instance even
   * if both overloads run for one attach.
   */
  private boolean injected = false;

  Hilt_MainChannelMessagingFragment() {
    super();
  }

  private void initContextWrapper() {
    // The wrapper is built only once, and later attaches reuse it. That reuse is why
    // onAttach(Activity) checks that the activity has not changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The second check inside the lock
    // stops two threads from each creating a manager.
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
    // Returns null only when there is no host context and the FragmentGetContextFix flag is false.
    if (super.getContext() == null && !contextWrapperReady) {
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
      ((MainChannelMessagingFragment_GeneratedInjector) this.generatedComponent()).injectMainChannelMessagingFragment(UnsafeCasts.<MainChannelMessagingFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so views inflated by this fragment see a context
    // that Hilt can resolve dependencies from.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, which happens if the same
    // fragment instance is reused across activity recreation.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((MainChannelMessagingFragment_GeneratedInjector) this.generatedComponent()).injectMainChannelMessagingFragment(UnsafeCasts.<MainChannelMessagingFragment>unsafeCast(this));
    }
  }
}
