/*
 * Base class that connects ExternalHistoryFragment to Hilt. On attach it wraps the host context
 * and injects the fragment once through the fragment component. The component manager is created
 * lazily and then kept. getContext and onGetLayoutInflater return the wrapped context, and the
 * default view model factory is routed through Hilt.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history;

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

public abstract class Hilt_ExternalHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector call so that a repeat attach, or both onAttach overloads running,
   * injects only once.
   */
  private boolean injected;

  private boolean contextFixNeeded;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_ExternalHistoryFragment() {
    super();
    injected = false;
  }

  // The layout is always the fragment's own; the argument is not used.
  Hilt_ExternalHistoryFragment(int contentLayoutId) {
    super(R.layout.dialog_widget_history);
    injected = false;
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must lead back to this same activity, or checkState fails.
    // On the first attach the wrapper is null, so the check passes.
    Preconditions.checkState(wrapper == null || 
            FragmentComponentManager.findActivity(wrapper) == activity, 
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    // In AndroidX this super call can itself run the Activity overload, which is why
    // initializeContext and inject both skip repeats.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExternalHistoryFragment_GeneratedInjector) this.generatedComponent()).injectExternalHistoryFragment(UnsafeCasts.<ExternalHistoryFragment>unsafeCast(this));
    }
  }

  @Override
  public final Context getContext() {
    // Before any attach contextFixNeeded is still false, so with no host this returns null. Once
    // the flag is true, the wrapper made on the first attach is returned even without a host.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }

    initializeContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the wrapped context rather than the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: later calls skip the lock, and the inner check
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
