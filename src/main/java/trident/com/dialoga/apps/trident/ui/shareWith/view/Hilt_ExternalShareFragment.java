/*
 * Base fragment that connects ExternalShareFragment to Hilt. Its context is wrapped by
 * FragmentComponentManager, and on the first onAttach the lazily built component is cast to
 * ExternalShareFragment_GeneratedInjector to inject the fragment. Later attaches skip injection.
 * getContext, onGetLayoutInflater and the default view model factory all return Hilt-aware
 * wrappers instead of the plain objects.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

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

/**
 * Base class of {@link ExternalShareFragment} that sets up its Hilt component.
 */
public abstract class Hilt_ExternalShareFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or on a getContext call with a base context, then reused; nothing
   * shown here resets it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is made; when true, getContext still returns
   * the wrapper after the base context has become null.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ExternalShareFragment() {
  }

  @Override
  public final Context getContext() {
    // With no base context, and the flag false, the result is null, as for a fragment that is not
    // attached.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The disable flag is read together with the wrapper, so it keeps whatever value it had when
      // the wrapper was first made.
      contextWrapper = (ContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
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
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if a wrapper already exists for a different activity, as happens when a fragment
    // instance is reattached to a new activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
    + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // injected is never reset, so both onAttach overloads together inject at most once.
    if (!injected) {
      injected = true;
      ((ExternalShareFragment_GeneratedInjector) this.generatedComponent()).injectExternalShareFragment(UnsafeCasts.<ExternalShareFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ExternalShareFragment_GeneratedInjector) this.generatedComponent()).injectExternalShareFragment(UnsafeCasts.<ExternalShareFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so the views it inflates also see the
    // Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
