/*
 * Base for PaymentDialog that hooks it into the Hilt fragment component and injects its fields
 * once it attaches. A FragmentComponentManager, created lazily under a lock, supplies the
 * component. Each onAttach overload builds a context wrapper and then performs injection, which
 * the injected flag limits to a single run. getContext and the layout inflater expose that wrapper
 * instead of the raw host context, and the view-model factory is wrapped so Hilt can supply view
 * models.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view;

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

public abstract class Hilt_PaymentDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * This field is volatile so the double-checked lock in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean hasContextFix;

  /**
   * The flag is set before injecting, so when both onAttach overloads run, the second one does not
   * inject again.
   */
  private boolean injected = false;

  Hilt_PaymentDialog() {
    super();
  }

  private void initComponentManager() {
    // Only the first call builds the wrapper and reads the context-fix flag; later calls change
    // nothing.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Before attach, the wrapper is unset and the flag is false, so this returns null. After
    // detach it returns null only when hasContextFix is false; otherwise it returns the earlier
    // wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initComponentManager();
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
    initComponentManager();
    if (!injected) {
      injected = true;
      ((PaymentDialog_GeneratedInjector) this.generatedComponent()).injectPaymentDialog(UnsafeCasts.<PaymentDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a context wrapper tied to this fragment, so views inflated
    // through it see the wrapped context instead of the bare one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper2 =
        contextWrapper;
    // Rejects a second attach to an activity other than the one the existing wrapper resolves to;
    // a first attach, with no wrapper yet, always passes.
    Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      ((PaymentDialog_GeneratedInjector) this.generatedComponent()).injectPaymentDialog(UnsafeCasts.<PaymentDialog>unsafeCast(this));
    }
  }
}
