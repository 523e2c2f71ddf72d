/*
 * Lets PrivacyPolicyDialog take part in Hilt field injection as a fragment-based dialog. On attach
 * it wraps the host context, creates a FragmentComponentManager lazily, and injects the dialog
 * once through PrivacyPolicyDialog_GeneratedInjector, with the injected flag preventing a repeat.
 * getContext and onGetLayoutInflater return wrapped contexts so that lookups and inflated views
 * see the fragment component. The default view model factory is routed through Hilt.
 */
package trident.com.dialoga.apps.trident.ui.login.privacy;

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

/**
 * Hilt base class for {@link PrivacyPolicyDialog} that supplies the component context
 * and the injector lookup.
 */
public abstract class Hilt_PrivacyPolicyDialog extends NoTitleDialog
    implements GeneratedComponentManagerHolder
{
  /**
   * Built lazily from the base context on the first attach or getContext call and reused after
   * that; it is null before then.
   */
  private ContextWrapper contextWrapper;
  /**
   * Taken from isFragmentGetContextFixDisabled when the wrapper is built; getContext uses it to
   * decide whether to return null when there is no base context.
   */
  private boolean contextFixApplied;
  /**
   * Marked volatile so that the double-checked creation in componentManager() publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Dedicated lock object, so that creating the manager never synchronizes on the dialog itself.
   */
  private final Object componentManagerLock = new Object();
  /**
   * Set to true before injection, so a later onAttach call skips the injector.
   */
  private boolean injected = false;

  Hilt_PrivacyPolicyDialog(int layoutResId)
  {
    // The layout is fixed; the argument is not used.
    super(R.layout.dialog_privacy_policy);
  }

  private void initContextWrapper()
  {
    if (contextWrapper == null) {
      // Both fields are written together, so a non-null wrapper always means the flag has been
      // read as well.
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
    // Double-checked locking: the unlocked test is the fast path, and the locked retest stops two
    // threads from each creating a manager.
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
  @CallSuper
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initContextWrapper();
    // Resolve the injector only once
    if (!injected) {
      // Because the flag is set before the injector runs, the other onAttach overload will not
      // inject a second time when both run for the same attach.
      injected = true;
      ((PrivacyPolicyDialog_GeneratedInjector) this.generatedComponent()).injectPrivacyPolicyDialog(UnsafeCasts.<PrivacyPolicyDialog>unsafeCast(this));
    }
  }

  @Override
  public final Context getContext()
  {
    // Returns null when the base context is missing and the flag is false; in every other case the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState)
  {
    LayoutInflater baseLayoutInflater =
        super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper means views inflated for this dialog see the component
    // context instead of the bare host context.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the dialog was already wrapped for a different activity, which happens when an
    // instance outlives its host and is attached again.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Resolve the injector only once
    if (!injected) {
      injected = true;
      ((PrivacyPolicyDialog_GeneratedInjector) this.generatedComponent()).injectPrivacyPolicyDialog(UnsafeCasts.<PrivacyPolicyDialog>unsafeCast(this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Wraps the default factory so that view models registered with Hilt are built from the
    // component, while all others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * No-argument constructor; the superclass no-argument constructor runs implicitly, so no layout
   * id is passed.
   */
  Hilt_PrivacyPolicyDialog()
  {

  }
}
