/*
 * Connects the transcription dialog to Hilt's fragment component. On attach it builds a context
 * wrapper tied to the component. Then, only once per instance, it casts the component to the
 * dialog's injector interface and injects the concrete subclass. getContext and
 * onGetLayoutInflater hand out component-aware contexts, and getDefaultViewModelProviderFactory
 * routes ViewModel creation through Hilt.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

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

public abstract class Hilt_ZenleLinTranscriptionDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Assigned only in ensureComponentContext, together with contextWrapper, so a true value implies
   * the wrapper is already built.
   */
  private boolean contextFixApplied;

  /**
   * volatile, so a thread that sees a non-null manager also sees it fully constructed. The
   * unlocked first check in componentManager relies on this.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection happens at most once even when the framework
   * calls both of them.
   */
  private boolean injected = false;

  Hilt_ZenleLinTranscriptionDialog() {
  }

  // The dialog always uses its own layout; the passed id is ignored.
  Hilt_ZenleLinTranscriptionDialog(int contentLayoutId) {
    super(R.layout.dialog_zenle_lin_transcription);
  }

  private void ensureComponentContext() {
    // Only the first call builds the wrapper and later attaches reuse it, which is why
    // onAttach(Activity) checks that the activity has not changed.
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
        // This second null check inside the lock stops two racing threads from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // With a null base context and a false flag, callers get null, just as from an unattached
    // fragment. Otherwise the cached wrapper is returned, and it can still be returned after a
    // detach.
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

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((ZenleLinTranscriptionDialog_GeneratedInjector) this.generatedComponent()).injectZenleLinTranscriptionDialog(UnsafeCasts.<ZenleLinTranscriptionDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
    final Context componentContext = FragmentComponentManager.createContextWrapper(
        fragmentInflater, this);
    // Builds a fresh wrapper around the inflater instead of reusing contextWrapper, so views
    // inflated from it resolve through this dialog's component.
    return fragmentInflater.cloneInContext(componentContext);
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when the dialog is attached to a different activity than the one the cached wrapper
    // was built for, because that wrapper would still refer to the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((ZenleLinTranscriptionDialog_GeneratedInjector) this.generatedComponent()).injectZenleLinTranscriptionDialog(UnsafeCasts.<ZenleLinTranscriptionDialog>unsafeCast(this));
    }
  }
}
