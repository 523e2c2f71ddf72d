/*
 * Dialog fragment base that builds a per-fragment dependency container on demand and injects
 * WidgetNotesDialog's fields the first time it attaches. componentManager() creates the
 * FragmentComponentManager once; generatedComponent() reads through it, and both onAttach
 * overloads cast it to the notes injector and call it once, guarded by componentContextInjected.
 * getContext(), onGetLayoutInflater() and the default ViewModel factory all hand out versions
 * wrapped around that container, so views and ViewModels created through them resolve the same
 * bindings.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes;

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

public abstract class Hilt_WidgetNotesDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built by ensureComponentContext() and then reused for this
   * instance; onAttach(Activity) compares its activity with the new host.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked first null check in componentManager() sees a fully built manager
   * written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach through either overload does not inject
   * again.
   */
  private boolean componentContextInjected = false;

  Hilt_WidgetNotesDialog() {
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null)  {
      // Second null check under the lock: two threads that both passed the outer check serialize
      // here, and only the first builds the manager.
      synchronized (componentManagerLock) { 
        if (componentManager == null)  {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void ensureComponentContext() {
    if (componentContext == null)  {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null and the flag is still false, so null is returned
    // and no wrapper is built around a missing context.
    if (super.getContext() == null && !disableGetContextFix)  {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must point at the activity now attaching; a different activity makes
    // checkState throw instead of reusing a container tied to the old host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!componentContextInjected) {
      componentContextInjected = true;
      ((WidgetNotesDialog_GeneratedInjector) this.generatedComponent()).injectWidgetNotesDialog(UnsafeCasts.<WidgetNotesDialog>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!componentContextInjected) {
      componentContextInjected = true;
      ((WidgetNotesDialog_GeneratedInjector) this.generatedComponent()).injectWidgetNotesDialog(UnsafeCasts.<WidgetNotesDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper context, so views inflated in this dialog can reach
    // the fragment's container.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
