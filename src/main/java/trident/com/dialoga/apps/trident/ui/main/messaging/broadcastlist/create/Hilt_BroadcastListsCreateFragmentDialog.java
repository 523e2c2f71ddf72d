/*
 * Base class that ties a fragment-scoped Hilt component to the create broadcast list dialog and
 * injects it once. On the first onAttach it wraps the host context, lazily builds the
 * FragmentComponentManager, casts its component to the injector entry point and injects the
 * dialog; the injected flag stops repeat injection. onAttach(Context) is not final, so a subclass
 * may override it but must call super, or injection never runs. getContext and onGetLayoutInflater
 * expose wrapped contexts so inflated views reach the same component.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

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

/**
 * Hilt-generated base class of {@link BroadcastListsCreateFragmentDialog}.
 */
public abstract class Hilt_BroadcastListsCreateFragmentDialog extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContext; it remembers the first context, which lets onAttach(Activity)
   * detect a second attach to a different activity.
   */
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * Read without the lock first and written under it, so at most one manager is ever built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BroadcastListsCreateFragmentDialog() {
    super();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Returns null when unattached unless the flag reports the context fix as disabled; in that
    // case the earlier wrapper is still returned after detach.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Guards against a second injection when both attach overloads run or the fragment is attached
    // again.
    if (!injected) {
      injected = true;
      ((BroadcastListsCreateFragmentDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsCreateFragmentDialog(UnsafeCasts.<BroadcastListsCreateFragmentDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so views it inflates can find this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if a wrapper exists whose activity differs from the new one, as with a retained
    // fragment moved to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((BroadcastListsCreateFragmentDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsCreateFragmentDialog(UnsafeCasts.<BroadcastListsCreateFragmentDialog>unsafeCast(this));
    }
  }
}
