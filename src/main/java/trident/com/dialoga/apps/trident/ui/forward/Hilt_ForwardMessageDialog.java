/*
 * Base class for ForwardMessageDialog that joins the dialog to Hilt's fragment component. On
 * attach it wraps the host context, builds the FragmentComponentManager on first use and injects
 * the dialog's fields once through ForwardMessageDialog_GeneratedInjector. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups and inflated views reach that component.
 * Both onAttach overloads share the injected flag and the context wrapper, so whichever runs first
 * does the work.
 */
package trident.com.dialoga.apps.trident.ui.forward;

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

import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog;

public abstract class Hilt_ForwardMessageDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked locking in componentManager hands other threads a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper fragmentContextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  Hilt_ForwardMessageDialog() {
  }

  private void initializeComponentContext() {
    // The wrapper is built only once; later attaches keep the first one, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating one.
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
    // With no superclass context, meaning the dialog is not attached, and the flag false, this
    // returns null as a plain fragment would; otherwise it builds the wrapper if needed and
    // returns it.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models bound through Hilt can be created for this
    // dialog, while other view models still go to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag keeps injection to one run, even though both onAttach overloads reach this point
    // and the dialog can be attached more than once.
    if (!injected) {
      injected = true;
      ((ForwardMessageDialog_GeneratedInjector) this.generatedComponent()).injectForwardMessageDialog(UnsafeCasts.<ForwardMessageDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so views inflated for this dialog find the fragment
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // Fails if an earlier attach built a wrapper for a different activity, since the fields
    // already injected belong to that earlier activity's component.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ForwardMessageDialog_GeneratedInjector) this.generatedComponent()).injectForwardMessageDialog(UnsafeCasts.<ForwardMessageDialog>unsafeCast(this));
    }
  }
}
