/*
 * Base dialog fragment that connects CallTranscriptionDialogFragment to the fragment component.
 * The first onAttach wraps the host context and injects the subclass once through
 * CallTranscriptionDialogFragment_GeneratedInjector; getContext and onGetLayoutInflater return
 * component-aware contexts built from that host. The component manager is created lazily under a
 * lock and reused for every generatedComponent call, and the default ViewModel factory is routed
 * through Hilt.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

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

abstract public class Hilt_CallTranscriptionDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Component manager, created lazily on first access.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Simply a lock used to synchronize the creation of FragmentComponentManager
   */
  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a second onAttach on the same instance skips injection.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Holds what the flag check in ensureContextWrapper returned; when true, getContext keeps
   * returning the wrapper even with no host.
   */
  private boolean contextFixApplied;

  Hilt_CallTranscriptionDialogFragment() {}

  /**
   * Both the wrapper and the flag are set only on the first call; later attaches reuse them.
   */
  private void ensureContextWrapper() {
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
    // The volatile field and second check under the lock make sure only one manager is ever
    // assigned, even if two threads arrive together.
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
    // Without a host, null is returned unless the recorded flag is true; the wrapper is only built
    // once a base context exists.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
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
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CallTranscriptionDialogFragment_GeneratedInjector) this.generatedComponent()).injectCallTranscriptionDialogFragment(UnsafeCasts.<CallTranscriptionDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a component-aware context through the cloned inflater.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = contextWrapper;
    // If a wrapper already exists it must resolve to this same activity; otherwise the instance
    // was kept across hosts and the check fails.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CallTranscriptionDialogFragment_GeneratedInjector) this.generatedComponent()).injectCallTranscriptionDialogFragment(UnsafeCasts.<CallTranscriptionDialogFragment>unsafeCast(this));
    }
  }
}
