/*
 * Base dialog fragment that connects ImSummaryViewDialogFragment to Hilt's fragment component. It
 * creates one FragmentComponentManager on demand, wraps the host context so lookups pass through
 * that component, and injects the subclass's fields on the first attach. Both onAttach overloads
 * build the wrapper before injecting through ImSummaryViewDialogFragment_GeneratedInjector.
 * getContext, the layout inflater and the default ViewModel factory are all bound to that one
 * component.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ImSummaryViewDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in generatedComponent() hands other threads a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock used only while the manager is first being created; later reads go through the volatile
   * field alone.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Marks that injection has started; set before the injector call so a repeated onAttach does not
   * inject again.
   */
  private boolean injected = false;

  /**
   * Stores the FragmentGetContextFix.isFragmentGetContextFixDisabled result taken when the wrapper
   * was built; getContext checks it when the fragment has no host context.
   */
  private boolean contextFixApplied;

  private ContextWrapper contextWrapper;

  Hilt_ImSummaryViewDialogFragment() {
  }

  /**
   * Builds the wrapper at most once. The first wrapper and the flag read with it stay in place for
   * the fragment's lifetime.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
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
    // Double-checked creation: once the manager exists no lock is taken, and the recheck under the
    // lock means two racing threads still produce only one manager.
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
    // With no host context, null is returned unless the stored flag is true; in that case the
    // earlier wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's default factory to DefaultViewModelFactories and returns the combined
    // factory it produces.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is checked in both onAttach overloads because both may run for one attach; the
    // first one to arrive injects.
    if (!injected) {
      injected = true;
      ((ImSummaryViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectImSummaryViewDialogFragment(UnsafeCasts.<ImSummaryViewDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper, so views inflated through it see that
    // wrapper as their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @Override
@MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment must not be attached again to a different activity.
    ContextWrapper wrappedContext = contextWrapper;
    // Passes on a first attach, when no wrapper exists yet. Otherwise the activity inside the kept
    // wrapper must be identical to the new activity, or checkState fails with the message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ImSummaryViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectImSummaryViewDialogFragment(UnsafeCasts.<ImSummaryViewDialogFragment>unsafeCast(this));
    }
  }
}
