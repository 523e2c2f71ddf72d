/*
 * Base for LogoutDialog, built on NoTitleDialog, that injects the dialog from the
 * FragmentComponent when it attaches. Attach builds a context wrapper tied to the fragment's
 * component once. Both getContext and the layout inflater hand out that wrapper, so anything
 * inflated or looked up inside the dialog reaches the same graph. The component manager is created
 * lazily under a lock, and view models use Hilt's default factory.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.logout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import trident.com.dialoga.apps.trident.R;
import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog;

public abstract class Hilt_LogoutDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  /**
   * Volatile together with the lock below gives double-checked creation, so each dialog gets at
   * most one manager even if called from several threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LogoutDialog() {
  }

  Hilt_LogoutDialog(int contentLayoutId) {
    // The layout is fixed; the argument is ignored.
    super(R.layout.dialog_logout);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are set together, once, from the first unwrapped base context.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the Component managing this fragment's injection.
   */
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
    // A null base context means the dialog is detached. Null is returned then, unless the fix flag
    // captured on attach is set, in which case the stale wrapper is returned.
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
    // This guard is shared with the Activity overload, so the injector runs once per dialog even
    // when both overloads are called.
    if (!injected) {
      injected = true;
      ((LogoutDialog_GeneratedInjector) this.generatedComponent()).injectLogoutDialog(UnsafeCasts.<LogoutDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater request is cloned with a fresh wrapper over the inflater's context, so dialog
    // views see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Attaching to an activity other than the one held in the kept wrapper trips this check,
    // because the injected objects belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((LogoutDialog_GeneratedInjector) this.generatedComponent()).injectLogoutDialog(UnsafeCasts.<LogoutDialog>unsafeCast(this));
    }
  }
}
