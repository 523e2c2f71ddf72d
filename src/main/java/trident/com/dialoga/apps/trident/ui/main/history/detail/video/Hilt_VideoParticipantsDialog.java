/*
 * Base for VideoParticipantsDialog that connects it to Hilt dependency injection. On attach it
 * builds a fragment-scoped component manager, wraps the host context so lookups reach the fragment
 * component, and asks that component to inject the dialog's fields once. getContext and the layout
 * inflater both hand out the wrapped context, and the default ViewModel factory is swapped for
 * Hilt's so injected ViewModels resolve. Injected fields are usable only from onAttach onward.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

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

public abstract class Hilt_VideoParticipantsDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily with double-checked locking; volatile makes a fully built manager visible to
   * threads that read it outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so a second onAttach, from either overload, does not inject again.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Read from Hilt's flag when the wrapper is created; when true, getContext keeps returning the
   * wrapper even after the base context has gone.
   */
  private boolean contextFixed;

  Hilt_VideoParticipantsDialog() {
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

  private void initializeComponentContext() {
    // The wrapper is built once per instance, so a later attach keeps the first context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach unless the flag above is set, there is no base context, so
    // null is returned instead of wrapping null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((VideoParticipantsDialog_GeneratedInjector) this.generatedComponent()).injectVideoParticipantsDialog(UnsafeCasts.<VideoParticipantsDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this dialog reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Reattaching to a different activity fails with IllegalStateException, because the existing
    // wrapper and injected fields belong to the first activity.
    Preconditions.checkState(contextWrapper == null
      || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((VideoParticipantsDialog_GeneratedInjector) this.generatedComponent()).injectVideoParticipantsDialog(UnsafeCasts.<VideoParticipantsDialog>unsafeCast(this));
    }
  }
}
