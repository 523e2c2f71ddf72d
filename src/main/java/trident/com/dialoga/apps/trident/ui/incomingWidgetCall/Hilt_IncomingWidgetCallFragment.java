/*
 * Base class for IncomingWidgetCallFragment that joins the fragment to Hilt's fragment component.
 * Attaching wraps the host context, builds the FragmentComponentManager on first use and injects
 * the phone, client and socket-monitor fields once through
 * IncomingWidgetCallFragment_GeneratedInjector. getContext and the layout inflater hand out the
 * wrapped context so that views and lookups reach the component. The two onAttach overloads share
 * the wrapper and the injected flag, so whichever runs first does the setup and the other only
 * checks it.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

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
import trident.com.dialoga.apps.trident.R;

public abstract class Hilt_IncomingWidgetCallFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked lock in componentManager publishes a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper fragmentContextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  Hilt_IncomingWidgetCallFragment() {
  }

  // The layout is fixed; the argument only selects this constructor.
  Hilt_IncomingWidgetCallFragment(int contentLayoutId) {
    super(R.layout.fragment_incoming_widget_call);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; both then stay fixed for the
    // fragment's lifetime, even across a detach.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists; the locked check stops two racing
    // threads from each creating one.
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
  public final Context getContext() {
    // Returns null only when the superclass has no context and the flag is false; in every other
    // case the wrapper is built if missing and returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models bound through Hilt and passes any other request to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Injection runs once per instance; a second attach, or the second overload in the same
    // attach, sees the flag already set and skips it.
    if (!injected) {
      injected = true;
      ((IncomingWidgetCallFragment_GeneratedInjector) this.generatedComponent()).injectIncomingWidgetCallFragment(UnsafeCasts.<IncomingWidgetCallFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper lets views inflated by this fragment reach the
    // fragment component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // Fails if an earlier attach built a wrapper tied to another activity, because the injected
    // fields came from that activity's component.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((IncomingWidgetCallFragment_GeneratedInjector) this.generatedComponent()).injectIncomingWidgetCallFragment(UnsafeCasts.<IncomingWidgetCallFragment>unsafeCast(this));
    }
  }
}
