/*
 * Base fragment that injects ThotAssistMemberFragment and hands out a context wrapped by
 * FragmentComponentManager, so getContext and layout inflation both reach the fragment's
 * component. initContext builds the wrapper on the first attach and reuses it afterwards.
 * Injection runs once, from whichever onAttach overload reaches it first. The component manager is
 * created lazily under a lock and backs generatedComponent and injection.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ThotAssistMemberFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the base context by initContext and kept afterwards, including across a
   * detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from the base context at the moment the wrapper is built. getContext reads it to decide
   * whether to return the wrapper while the base context is null.
   */
  private boolean contextFixed;

  /**
   * Volatile, for the double-checked lazy creation in componentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_ThotAssistMemberFragment() {
  }

  private void initContext() {
    // Only the first call builds the wrapper and reads the flag; later calls leave both unchanged.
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
    // Unlocked test for speed, locked retest so that concurrent first calls create a single
    // manager.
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
    // Case trace: with no base context and the flag false, it returns null. With no base context
    // and the flag true, it falls through and returns the wrapper kept from the last attach. With
    // a base context, it returns the wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the component-aware fragment factory, with the framework default as its
    // fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Shared by both onAttach overloads and set before the injector call, so members are injected
   * once per instance.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The wrapper is built before the injection step, so the fragment has its wrapped context from
    // the first attach.
    initContext();
    if (!injected) {
      injected = true;
      ((ThotAssistMemberFragment_GeneratedInjector) this.generatedComponent()).injectThotAssistMemberFragment(UnsafeCasts.<ThotAssistMemberFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so that views inflated by this fragment resolve
    // against its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists and its activity differs from the one now attaching,
    // that is, when the same instance is attached to a second activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((ThotAssistMemberFragment_GeneratedInjector) this.generatedComponent()).injectThotAssistMemberFragment(UnsafeCasts.<ThotAssistMemberFragment>unsafeCast(this));
    }
  }
}
