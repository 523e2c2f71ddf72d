/*
 * Base class that connects ExternalWidgetHistoryDialog to Hilt. On the first attach it builds a
 * wrapped component context and calls ExternalWidgetHistoryDialog_GeneratedInjector once to inject
 * the dialog. That wrapper serves getContext and layout inflation, and the view-model factory is
 * wrapped so that injected view models can be built. The FragmentComponentManager is made on first
 * request and then reused.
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

public abstract class Hilt_ExternalWidgetHistoryDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
  /**
   * Holds the one wrapper made from the first non-missing base context; getContext and attach
   * reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Keeps injection to a single run even when onAttach(Context) and onAttach(Activity) both
   * execute.
   */
  private boolean componentInjected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_ExternalWidgetHistoryDialog(int contentLayoutId) {
    // The layout id is fixed; the argument is not used.
    super(R.layout.dialog_external_chats_main);
  }

  /**
   * Uses NoTitleDialog's no-argument constructor by default.
   */
  Hilt_ExternalWidgetHistoryDialog() {}

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation keeps one manager per dialog when several threads ask at the same
    // time.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this);
      }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Without a base context and before the flag is set true, this returns null; otherwise it
    // makes sure the wrapper exists and returns it.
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
      // Read a single time, when the wrapper is first built, from the flag on the base context.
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
      ((ExternalWidgetHistoryDialog_GeneratedInjector) this.generatedComponent()).injectExternalWidgetHistoryDialog(UnsafeCasts.<ExternalWidgetHistoryDialog>unsafeCast(this));
    } 
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // The check passes on first attach (no wrapper yet) or when re-attaching to the same activity,
    // and throws IllegalStateException otherwise.
    Preconditions.checkState(
        (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.componentInjected) {
      this.componentInjected = true;
      ((ExternalWidgetHistoryDialog_GeneratedInjector) this.generatedComponent()).injectExternalWidgetHistoryDialog(UnsafeCasts.<ExternalWidgetHistoryDialog>unsafeCast(this));
    } 
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around the inflater and this dialog, so they can reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
