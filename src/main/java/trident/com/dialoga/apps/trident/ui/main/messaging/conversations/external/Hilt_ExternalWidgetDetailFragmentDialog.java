/*
 * Base class that wires ExternalWidgetDetailFragmentDialog into Hilt. The first attach creates a
 * component context around the host context and injects the dialog's fields through
 * ExternalWidgetDetailFragmentDialog_GeneratedInjector. getContext and onGetLayoutInflater both
 * hand out that wrapped context, and the default view-model factory is wrapped so that Hilt view
 * models can be created. A single FragmentComponentManager, made on first use, backs every lookup
 * of the component.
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

public abstract class Hilt_ExternalWidgetDetailFragmentDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by ensureComponentContext from the base context at that moment and never
   * replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Flips to true before the inject call, so a second onAttach, of either overload, skips
   * injection.
   */
  private boolean componentInjected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_ExternalWidgetDetailFragmentDialog(int contentLayoutId) {
    // The layout id is fixed; the argument is not used.
    super(R.layout.dialog_external_chats_main);
  }

  /**
   * The no-argument form relies on NoTitleDialog's own no-argument constructor.
   */
  Hilt_ExternalWidgetDetailFragmentDialog() {}

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field plus the lock lets only one thread create the manager; the inner null
    // check catches a thread that lost the race.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this);
      }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Returns null only while no base context exists and contextFixed is still false. For example,
    // a dialog that has never been attached gives null here.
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
      // Captured once, alongside the wrapper, from the FragmentGetContextFix flag on the base
      // context.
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
      ((ExternalWidgetDetailFragmentDialog_GeneratedInjector) this.generatedComponent()).injectExternalWidgetDetailFragmentDialog(UnsafeCasts.<ExternalWidgetDetailFragmentDialog>unsafeCast(this));
    } 
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Fails with IllegalStateException when the wrapper made at an earlier attach belongs to
    // another activity; a first attach passes because the wrapper is still null.
    Preconditions.checkState(
        (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.componentInjected) {
      this.componentInjected = true;
      ((ExternalWidgetDetailFragmentDialog_GeneratedInjector) this.generatedComponent()).injectExternalWidgetDetailFragmentDialog(UnsafeCasts.<ExternalWidgetDetailFragmentDialog>unsafeCast(this));
    } 
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater, so inflated views reach the component instead
    // of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
