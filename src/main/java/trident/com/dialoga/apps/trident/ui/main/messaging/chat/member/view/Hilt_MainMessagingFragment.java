/*
 * Hooks MainMessagingFragment into its dependency component and wraps its Context and layout
 * inflater. On the first attach it builds the context wrapper and gets the component from a lazily
 * created FragmentComponentManager. It casts that component to
 * MainMessagingFragment_GeneratedInjector and injects the fragment's fields. getContext and
 * onGetLayoutInflater then hand out wrappers made by FragmentComponentManager rather than the
 * plain base context or inflater.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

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

public abstract class Hilt_MainMessagingFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Result of FragmentComponentManager's fix-disabled check, taken once together with the wrapper.
   * getContext uses it to decide whether a null base context gives null.
   */
  private boolean contextFixed;

  /**
   * volatile so the unlocked null check in componentManager() never sees a half-built instance
   * created by another thread. componentLock serialises that creation.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set to true before the injection call, so both onAttach overloads together inject only once.
   * If injection throws, the flag stays true and later attaches do not retry it.
   */
  private boolean injected = false;

  Hilt_MainMessagingFragment() {
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // With no base context and contextFixed false, returns null instead of building a wrapper
    // around a null context.
    if (super.getContext() == null && !contextFixed) {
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
      ((MainMessagingFragment_GeneratedInjector) this.generatedComponent()).injectMainMessagingFragment(UnsafeCasts.<MainMessagingFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails the state check when a wrapper already exists for a different activity, so one
    // instance cannot be attached to a second activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((MainMessagingFragment_GeneratedInjector) this.generatedComponent()).injectMainMessagingFragment(UnsafeCasts.<MainMessagingFragment>unsafeCast(this));
    }
  }
}
