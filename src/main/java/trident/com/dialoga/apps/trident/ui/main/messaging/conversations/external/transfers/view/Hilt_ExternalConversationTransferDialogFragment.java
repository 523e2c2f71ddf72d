/*
 * Base class that connects ExternalConversationTransferDialogFragment to Hilt. On attach it wraps
 * the host context and injects the fragment once through the fragment component. The component
 * manager is created lazily and then kept. getContext and onGetLayoutInflater return the wrapped
 * context, and the default view model factory is routed through Hilt.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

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

public abstract class Hilt_ExternalConversationTransferDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector call, so a repeat attach, or both overloads running for one attach,
   * injects only once.
   */
  private boolean injected;

  private boolean contextFixNeeded;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_ExternalConversationTransferDialogFragment() {
    super();
    injected = false;
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must lead back to this same activity, or checkState
    // fails. On the first attach the wrapper is null, so the check passes.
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
    // Only the first call builds the wrapper and reads contextFixNeeded; later attaches keep both.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExternalConversationTransferDialogFragment_GeneratedInjector) this.generatedComponent()).injectExternalConversationTransferDialogFragment(UnsafeCasts.<ExternalConversationTransferDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final Context getContext() {
    // Before any attach the flag is false, so with no host this returns null. Once the flag is
    // true, the wrapper made on the first attach is returned even without a host.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }

    initializeContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this dialog fragment get the wrapped context rather than the host's.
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
