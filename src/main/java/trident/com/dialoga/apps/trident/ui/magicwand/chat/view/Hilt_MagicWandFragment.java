/*
 * Hilt base fragment for MagicWandFragment. It wraps the host context so Hilt can reach the
 * fragment component, injects the fragment once during attach, and routes default view model
 * creation through Hilt. getContext and onGetLayoutInflater both hand out wrapped contexts, and
 * onAttach rejects reattachment to a different activity.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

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

public abstract class Hilt_MagicWandFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily from the host context on the first attach or getContext call, then kept, since
   * nothing shown resets it.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context at the same time the wrapper is built. When it is true, getContext
   * still returns the wrapper after the fragment loses its host context.
   */
  private boolean fragmentGetContextFixed;

  private boolean injected = false;

  Hilt_MagicWandFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * {@inheritDoc}
   *
   * <p>Note: this method is not available until {@code onAttach(Activity)} has been called.
   */
  @Override
  public final Context getContext() {
    // With no host context and the flag false, this returns null, as an unattached fragment would,
    // rather than the kept wrapper.
    if (super.getContext() == null && !fragmentGetContextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment look up
    // the fragment component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  @MainThread
  @SuppressWarnings("deprecation")
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper built earlier must belong to this same activity. For example, a fragment that is
    // retained and then attached to a new activity after a configuration change fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Runs the generated injector once; invoked from both {@code onAttach} overloads.
   */
  private void inject() {
    // Both onAttach overloads can run for one attach, so the flag turns the second call into a
    // no-op.
    if (!injected) {
      injected = true;
      ((MagicWandFragment_GeneratedInjector) this.generatedComponent()).injectMagicWandFragment(UnsafeCasts.<MagicWandFragment>unsafeCast(this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
