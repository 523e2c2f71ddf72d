/*
 * Base class that lets the transference dialog take part in Hilt injection. On attach it builds a
 * context wrapper tied to this fragment, lazily creates one FragmentComponentManager, and has the
 * fragment component inject the subclass's members at most once per instance, guarded by the
 * injected flag. getContext returns that wrapper, and the layout inflater is cloned onto a similar
 * wrapper, so code and views reached through this dialog see the fragment component. View models
 * obtained through the default factory go through Hilt's fragment factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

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

/** Generated base class for {@link WidgetTransferenceDialog}. */
public abstract class Hilt_WidgetTransferenceDialog extends NoTitleDialog
    implements GeneratedComponentManagerHolder {
  /**
   * Created by the first initContextWrapper call and kept afterwards; onAttach(Activity) compares
   * its activity with the new one to detect attachment to a different activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds isFragmentGetContextFixDisabled, read once together with the wrapper; when true,
   * getContext keeps returning the wrapper after the base context has become null.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting so the second onAttach overload, which AndroidX also runs when an
   * activity hosts the fragment, does not inject again.
   */
  private boolean injected = false;

  /**
   * Hands the dialog_widget_transference layout to NoTitleDialog.
   */
  Hilt_WidgetTransferenceDialog(int i) {
    super(R.layout.dialog_widget_transference);
  }

  Hilt_WidgetTransferenceDialog() {
  }

  /**
   * Wraps the superclass factory so view models Hilt knows about are built by Hilt, while other
   * classes fall back to the wrapped default factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: concurrent first calls still create a single manager, and later calls
   * skip the lock.
   */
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

  /**
   * Builds the wrapper only if none exists; the first call needs a non-null base context, which
   * onAttach provides and getContext guards.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, this returns null like a detached fragment; the
    // flag is only set together with the wrapper, so this path never reaches initContextWrapper
    // without a wrapper or base context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when the wrapper was made for another activity; a first attach,
    // or re-attach to the same activity, passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The cast holds because the fragment component implements
    // WidgetTransferenceDialog_GeneratedInjector, an entry point installed in FragmentComponent.
    if (!injected) {
      injected = true;
      ((WidgetTransferenceDialog_GeneratedInjector) this.generatedComponent()).injectWidgetTransferenceDialog(UnsafeCasts.<WidgetTransferenceDialog>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Whichever overload runs first injects; the flag turns the later one into a no-op.
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WidgetTransferenceDialog_GeneratedInjector) this.generatedComponent()).injectWidgetTransferenceDialog(UnsafeCasts.<WidgetTransferenceDialog>unsafeCast(this));
    }
  }
}
