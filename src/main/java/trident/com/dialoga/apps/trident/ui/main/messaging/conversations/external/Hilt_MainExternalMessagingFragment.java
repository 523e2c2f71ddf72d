/*
 * Base class that injects MainExternalMessagingFragment with Hilt. On the first attach it wraps
 * the host context, reads the getContext-fix flag, and calls
 * MainExternalMessagingFragment_GeneratedInjector once, which fills the fields listed in
 * MainExternalMessagingFragment_MembersInjector. getContext and onGetLayoutInflater hand out the
 * wrapped context, and getDefaultViewModelProviderFactory wraps the default factory for Hilt view
 * models. The lazily made FragmentComponentManager is the single source of the component.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MainExternalMessagingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the first base context seen by ensureComponentContext; it is not rebuilt on
   * later attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Guards the inject call so the fragment's fields are assigned only once per instance.
   */
  private boolean componentInjected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_MainExternalMessagingFragment() {}

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists; the second check under the lock
    // stops two threads from each creating one.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this);
      }  
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // A fragment with no base context returns null until contextFixed has been set true; after
    // that the cached wrapper is returned.
    if (super.getContext()  == null && !this.contextFixed)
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
      // The flag is taken once, from the base context present when the wrapper is first made.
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
      ((MainExternalMessagingFragment_GeneratedInjector) this.generatedComponent()).injectMainExternalMessagingFragment(UnsafeCasts.<MainExternalMessagingFragment>unsafeCast(this));
    } 
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // If an earlier attach made the wrapper for another activity, this throws
    // IllegalStateException with the given message.
    Preconditions.checkState(
        (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!this.componentInjected) {
      this.componentInjected = true;
      ((MainExternalMessagingFragment_GeneratedInjector) this.generatedComponent()).injectMainExternalMessagingFragment(UnsafeCasts.<MainExternalMessagingFragment>unsafeCast(this));
    } 
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the inflater and this fragment, so inflated
    // views resolve through the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
