/*
 * Base DialogFragment that connects SearchInExternalConversationFragment to Hilt. On attach it
 * builds a context wrapper tied to this fragment. On the first attach only, it casts the fragment
 * component to the injector interface and injects the subclass. getContext and the layout inflater
 * hand out wrapped contexts, and the default view-model factory goes through Hilt's fragment
 * factory. The component manager is made lazily under a lock and shared by generatedComponent and
 * both onAttach paths.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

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

public abstract class Hilt_SearchInExternalConversationFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContext from the base context and then reused by getContext.
   */
  private ContextWrapper contextWrapper;

  /**
   * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
   * even after the base context becomes null.
   */
  private boolean contextFixApplied;

  /**
   * volatile so the unlocked first check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Ensures injection runs for only the first onAttach overload that reaches it.
   */
  private boolean injected = false;

  Hilt_SearchInExternalConversationFragment() {
  }

  /**
   * Does nothing once a wrapper exists, so the first context and flag value stay for this
   * instance.
   */
  private void ensureContext() {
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, this returns null, as a detached fragment would.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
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
    ensureContext();
    if (!injected) {
      injected = true;
      ((SearchInExternalConversationFragment_GeneratedInjector) this.generatedComponent()).injectSearchInExternalConversationFragment(UnsafeCasts.<SearchInExternalConversationFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if a wrapper already exists whose activity differs from the one being attached.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      ((SearchInExternalConversationFragment_GeneratedInjector) this.generatedComponent()).injectSearchInExternalConversationFragment(UnsafeCasts.<SearchInExternalConversationFragment>unsafeCast(this));
    }
  }
}
