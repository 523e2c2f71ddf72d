/*
 * Connects MainFragment to Hilt's fragment component. On attach it builds a context wrapper tied
 * to the component. Then, only once per instance, it injects the concrete MainFragment through the
 * component's injector interface. getContext and onGetLayoutInflater return component-aware
 * contexts, and ViewModels are created through Hilt's default factory.
 */
package trident.com.dialoga.apps.trident.ui.dualPane.main;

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

public abstract class Hilt_MainFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Assigned only together with contextWrapper, so true means the wrapper already exists.
   */
  private boolean contextFixApplied;

  /**
   * volatile, so the unlocked first check in componentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so fields are injected at most once per fragment instance.
   */
  private boolean injected = false;

  Hilt_MainFragment() {
  }

  private void ensureComponentContext() {
    // Only the first call builds the wrapper, and later calls reuse it even after reattachment.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second check inside the lock keeps two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // With no base context and a false flag this behaves like an unattached fragment and returns
    // null. Otherwise the cached wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
    final Context componentContext = FragmentComponentManager.createContextWrapper(
        fragmentInflater, this);
    // Clones the inflater into a fresh component-aware wrapper, so views inflated from it resolve
    // dependencies through this fragment's component.
    return fragmentInflater.cloneInContext(componentContext);
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws if the fragment is attached to a different activity than the cached wrapper's,
    // because that wrapper would still refer to the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) this.generatedComponent()).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) this.generatedComponent()).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
    }
  }
}
