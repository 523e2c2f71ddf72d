/*
 * Base fragment that wires IncomingScreenSharingVideoFragment into Hilt. On attach it wraps the
 * host context in a component-aware ContextWrapper, then injects the subclass once, through the
 * component of a lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand
 * out wrappers tied to this fragment, so lookups and inflated views resolve against the fragment's
 * component. The default ViewModel factory is replaced by one that wraps the superclass factory.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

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

public abstract class Hilt_IncomingScreenSharingVideoFragment extends Fragment implements GeneratedComponentManagerHolder {
  
  private ContextWrapper contextWrapper;

  /**
   * Read from the fragment-context flag when the wrapper is first built; while it is false,
   * getContext returns null as soon as the fragment's base context is gone.
   */
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads run injection, so this flag limits it to a single pass per fragment
   * instance.
   */
  private boolean injected = false;

  Hilt_IncomingScreenSharingVideoFragment() {
    super();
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

  private void initContextWrapper() {
    // The wrapper is built once and then reused; a later attach keeps the first wrapper, which
    // onAttach(Activity) checks still belongs to the activity being attached.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach, or after detach while contextFixed is false, the base context is
    // null, so null is returned instead of a wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((IncomingScreenSharingVideoFragment_GeneratedInjector) this.generatedComponent()).injectIncomingScreenSharingVideoFragment(UnsafeCasts.<IncomingScreenSharingVideoFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper around itself makes views inflated by this fragment see
    // the fragment's component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing context wrapper must belong to the activity being attached.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((IncomingScreenSharingVideoFragment_GeneratedInjector) this.generatedComponent()).injectIncomingScreenSharingVideoFragment(UnsafeCasts.<IncomingScreenSharingVideoFragment>unsafeCast(this));
    }
  }
}
