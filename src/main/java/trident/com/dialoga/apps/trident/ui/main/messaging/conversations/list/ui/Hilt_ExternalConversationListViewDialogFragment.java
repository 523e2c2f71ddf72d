/*
 * Base class that connects ExternalConversationListViewDialogFragment to Hilt. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context so that lookups from it reach the
 * fragment component. It also injects the fragment's fields the first time the fragment attaches.
 * Both onAttach overloads follow the same order: call super, create the context wrapper, then
 * inject if that has not happened yet. The default view model factory is replaced by Hilt's
 * fragment factory, which is given the fragment's own default factory as its delegate.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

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

public abstract class Hilt_ExternalConversationListViewDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked creation in componentManager publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run, or when the fragment attaches
   * again.
   */
  private boolean injected = false;

  /**
   * Set to true when Hilt's fragment context fix is disabled, in which case getContext returns the
   * wrapper even after the base context has gone null.
   */
  private boolean contextFixed;

  private ContextWrapper contextWrapper;

  Hilt_ExternalConversationListViewDialogFragment() {
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built once per fragment instance, from the first context it receives, and
      // later attaches reuse it. That reuse is why onAttach(Activity) checks that the activity is
      // still the same one.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach the base context is null. Unless the fix is disabled, this returns null, just
    // as a plain Fragment does, instead of the old wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ExternalConversationListViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectExternalConversationListViewDialogFragment(UnsafeCasts.<ExternalConversationListViewDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware wrapper, so that the context of views inflated in
    // this fragment leads back to the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If the fragment were reattached to a different activity, the stored wrapper would still
    // point at the old one, so this check throws instead of continuing.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ExternalConversationListViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectExternalConversationListViewDialogFragment(UnsafeCasts.<ExternalConversationListViewDialogFragment>unsafeCast(this));
    }
  }
}
