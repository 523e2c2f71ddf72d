/*
 * Base class for ExternalWidgetDataFragmentDialog that wires it into Hilt. On attach it wraps the
 * host context in a component context and injects the dialog's fields once through
 * ExternalWidgetDataFragmentDialog_GeneratedInjector. The same wrapper is returned from getContext
 * and used for layout inflation, and the view-model factory is wrapped so that injected view
 * models can be built. The component manager is created lazily and is shared by every method that
 * needs the component.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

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

public abstract class Hilt_ExternalWidgetDataFragmentDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first base context seen; every later call reuses the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Set just before injecting, so injection runs at most once per instance even if both onAttach
   * overloads run.
   */
  private boolean componentInjected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_ExternalWidgetDataFragmentDialog(int contentLayoutId) {
    // The layout id is fixed; the argument is not used.
    super(R.layout.dialog_external_chats_main);
  }

  /**
   * Calls NoTitleDialog's no-argument constructor implicitly, so no layout id is passed from here.
   */
  Hilt_ExternalWidgetDataFragmentDialog() {}

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field ensures that concurrent first calls still
    // create only one FragmentComponentManager.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this);
      }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Before the wrapper exists, contextFixed is false, so a dialog with no base context returns
    // null. After the flag has been read as true, the cached wrapper is returned even without a
    // base context.
    if (super.getContext()  == null && !contextFixed)
      return null; 
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean contextFixed;

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, together with the first wrapper, from the base context present
      // at that time.
      this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!this.componentInjected) {
      this.componentInjected = true;
      ((ExternalWidgetDataFragmentDialog_GeneratedInjector) this.generatedComponent()).injectExternalWidgetDataFragmentDialog(UnsafeCasts.<ExternalWidgetDataFragmentDialog>unsafeCast(this));
    } 
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Throws IllegalStateException with this message if an earlier attach built the wrapper for a
    // different activity than the one now given.
    Preconditions.checkState(
        (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.componentInjected) {
      this.componentInjected = true;
      ((ExternalWidgetDataFragmentDialog_GeneratedInjector) this.generatedComponent()).injectExternalWidgetDataFragmentDialog(UnsafeCasts.<ExternalWidgetDataFragmentDialog>unsafeCast(this));
    } 
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context makes views inflated for this dialog resolve
    // through the Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
