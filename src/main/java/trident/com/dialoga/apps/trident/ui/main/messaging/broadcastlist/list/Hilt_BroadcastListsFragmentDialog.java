/*
 * Base class that wires BroadcastListsFragmentDialog into Hilt's fragment component. On attach it
 * builds a context wrapper around the host context, lazily creates the component manager, and
 * injects the subclass through the GeneratedInjector entry point, with the injected flag keeping
 * that to one time. getContext, the layout inflater and the default view model factory all go
 * through Hilt, so views and view models created here can resolve Hilt bindings.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list;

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

public abstract class Hilt_BroadcastListsFragmentDialog extends Fragment implements GeneratedComponentManagerHolder {
  Hilt_BroadcastListsFragmentDialog() {}

  private ContextWrapper contextWrapper;

  /**
   * Read from the library flag when the wrapper is first built. Until then it is false, so
   * getContext returns null whenever the base context is null.
   */
  private boolean contextFixNeeded;

  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads and never reset. Injection therefore runs at most once, even
   * if both overloads run or the fragment attaches again.
   */
  private boolean injected = false;

  /**
   * Initializes the {@link #contextWrapper} once.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is cached for the fragment's lifetime and reused on later attaches. That reuse
      // is why onAttach(Activity) checks the wrapper still belongs to the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // While detached, the base context is null. The cached wrapper is still returned only if the
    // flag read in initContextWrapper was true; otherwise callers get null.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models in the Hilt view model map are built with
    // injection. Other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // The flag is set before injecting, so if injection throws it is not retried on a later
      // attach.
      injected = true;
      ((BroadcastListsFragmentDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsFragmentDialog(UnsafeCasts.<BroadcastListsFragmentDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a Hilt wrapper lets views inflated by this fragment reach its
    // component through their context.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattachment to a different activity. Without this check, a wrapper built for the
    // first activity would keep serving its context and component.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BroadcastListsFragmentDialog_GeneratedInjector) this.generatedComponent()).injectBroadcastListsFragmentDialog(UnsafeCasts.<BroadcastListsFragmentDialog>unsafeCast(this));
    }
  }
}
