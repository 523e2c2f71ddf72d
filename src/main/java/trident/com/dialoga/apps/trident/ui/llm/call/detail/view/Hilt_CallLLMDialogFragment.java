/*
 * Base class for CallLLMDialogFragment that owns its Hilt fragment component, wraps its context
 * and injects fields once. Both onAttach overloads build the context wrapper and then inject
 * through CallLLMDialogFragment_GeneratedInjector. The shared injected flag means whichever
 * overload runs first does the work. getContext and onGetLayoutInflater hand out contexts wrapped
 * for this fragment, so views inflated through it see the fragment rather than the bare activity.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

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

public abstract class Hilt_CallLLMDialogFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the first real context. It decides whether getContext may still return the wrapper
   * after the fragment detaches.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs only while the wrapper is null. The wrapper and the flag therefore come from the first
   * attached context and are never replaced.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // When the fragment is detached and the fix is enabled, this returns null like a plain
    // fragment. With the fix disabled, the cached wrapper is returned even after detachment.
    if ((super.getContext() == null) && ! contextFixDisabled) {
      return null;
    }
    initContextWrapper();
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
    initContextWrapper();
    // Either onAttach overload may reach this point first, so both check and set the same flag.
    if (!injected) {
      injected = true;
      ((CallLLMDialogFragment_GeneratedInjector) this.generatedComponent()).injectCallLLMDialogFragment(UnsafeCasts.<CallLLMDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around its own context, so layouts inflated for this
    // fragment resolve through the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException if the fragment is attached to a different activity than
    // the one its wrapper was built for, as happens when a retained fragment is reattached.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CallLLMDialogFragment_GeneratedInjector) this.generatedComponent()).injectCallLLMDialogFragment(UnsafeCasts.<CallLLMDialogFragment>unsafeCast(this));
    }
  }

  /**
   * The constructor is package-private, so only classes in this package can subclass it.
   */
  Hilt_CallLLMDialogFragment() {
    super();
  }
}
