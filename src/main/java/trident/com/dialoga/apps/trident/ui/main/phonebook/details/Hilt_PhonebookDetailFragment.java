/*
 * Attaches a Fragment to Hilt's fragment component for PhonebookDetailFragment, using the
 * fragment_phonebook_detail layout. Attaching wraps the host context and injects members once
 * through PhonebookDetailFragment_GeneratedInjector. getContext and onGetLayoutInflater return the
 * wrapped context, so the fragment and the views it inflates reach the component. The component
 * manager is created lazily on first use and shared by generatedComponent and inject.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details;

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

public abstract class Hilt_PhonebookDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, set on first attach and kept for the life of this instance.
   */
  private ContextWrapper contextWrapper;

  /**
   * When FragmentGetContextFix is disabled for the host, getContext keeps returning the wrapper
   * after the host context is gone.
   */
  private boolean contextFixApplied;

  /**
   * Volatile so that readers that skip the lock in componentManager see the finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run.
   */
  private boolean injected = false;

  Hilt_PhonebookDetailFragment() {
  }

  // The layout resource is fixed; the argument is ignored.
  Hilt_PhonebookDetailFragment(int contentLayoutId) {
    super(R.layout.fragment_phonebook_detail);
  }

  @Override
  public final Context getContext() {
    // Returns null before attach; after detach it returns null only when the flag is false.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated once, together with the wrapper, from the same host context.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager exists; the second stops two threads
    // from each building one.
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
    // Routes Hilt view-model creation for this fragment, for example PhonebookDetailViewModel,
    // through the component, and falls back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if a later attach comes from a different activity than the one the existing wrapper
    // was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // On the platform this super call reaches onAttach(Activity) when the host is an activity, so
    // injection may already have happened; the guard in inject handles that.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a nested call during injection returns at once.
      injected = true;
      ((PhonebookDetailFragment_GeneratedInjector) this.generatedComponent()).injectPhonebookDetailFragment(UnsafeCasts.<PhonebookDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a fragment-bound wrapper rather than used as is, so inflated
    // views see the component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
