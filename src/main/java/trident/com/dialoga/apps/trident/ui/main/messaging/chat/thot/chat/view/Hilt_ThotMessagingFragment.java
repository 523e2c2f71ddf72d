/*
 * Base class for ThotMessagingFragment that performs Hilt field injection when the fragment
 * attaches. It also hands out a context and a layout inflater wrapped by FragmentComponentManager.
 * Both onAttach overloads build the wrapper lazily and inject at most once, guarded by the
 * injected flag, while the component manager is created on first use.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory,
 * layered over the default one.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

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

public abstract class Hilt_ThotMessagingFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  /**
   * Created once in initializeComponentContext from the fragment's base context and reused by
   * getContext afterwards.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
   * after the base context becomes null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so whichever onAttach overload runs first performs the injection and the
   * other one skips it.
   */
  private boolean injected = false;

  Hilt_ThotMessagingFragment() {
    super();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the component manager is created only once
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ThotMessagingFragment_GeneratedInjector) this.generatedComponent()).injectThotMessagingFragment(UnsafeCasts.<ThotMessagingFragment>unsafeCast(this));
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment whose base context is null reports null instead of
    // handing out the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context so that views inflated through it can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails fast when the fragment reattaches to a different activity than the one its wrapper was
    // built for, since the wrapper and the injected members belong to the first activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ThotMessagingFragment_GeneratedInjector) this.generatedComponent()).injectThotMessagingFragment(UnsafeCasts.<ThotMessagingFragment>unsafeCast(this));
    }
  }
}
