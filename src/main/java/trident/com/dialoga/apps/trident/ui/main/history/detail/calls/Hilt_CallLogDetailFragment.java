/*
 * Base class that gives CallLogDetailFragment Hilt injection. On the first attach it builds a
 * context wrapper from a lazily created FragmentComponentManager. It then casts the component from
 * generatedComponent to CallLogDetailFragment_GeneratedInjector and injects the fragment, with a
 * flag so this happens only once. getContext and onGetLayoutInflater hand out the wrapped context,
 * and the default view model factory is replaced so Hilt view models can be created.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CallLogDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked lazy creation in componentManager shows a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CallLogDetailFragment() {
  }

  /**
   * Passes a layout resource id through to Fragment, which inflates it as the fragment's view.
   */
  Hilt_CallLogDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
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
      // The flag holds the result of isFragmentGetContextFixDisabled. When it is true, getContext
      // keeps returning the wrapper even after the base context is gone.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, returns null, as a detached Fragment would.
    // Otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
     }
    createContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached to a different activity fails here with
    // IllegalStateException, because the cached wrapper and its component belong to the first
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    // Fragment.onAttach(Context) also calls this Activity overload when a host activity exists, so
    // both overloads run for one attach. The shared flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      ((CallLogDetailFragment_GeneratedInjector) this.generatedComponent()).injectCallLogDetailFragment(UnsafeCasts.<CallLogDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    createContextWrapper();
    if (!injected) {
      injected = true;
      ((CallLogDetailFragment_GeneratedInjector) this.generatedComponent()).injectCallLogDetailFragment(UnsafeCasts.<CallLogDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models registered with Hilt are built by Hilt and all
    // others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
