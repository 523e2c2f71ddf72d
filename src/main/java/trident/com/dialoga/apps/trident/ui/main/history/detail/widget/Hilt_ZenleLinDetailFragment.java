/*
 * Base class that ZenleLinDetailFragment extends so Hilt can inject it. It lazily creates a
 * FragmentComponentManager, wraps the host context, and injects the subclass through
 * ZenleLinDetailFragment_GeneratedInjector on the first onAttach. Its final overrides of
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route views and
 * ViewModels through the wrapper and Hilt's factory. Unlike the dialog base class it extends
 * Fragment and offers a constructor that sets the content layout.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import trident.com.dialoga.apps.trident.R;

public abstract class Hilt_ZenleLinDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() is visible to every thread once
   * assigned.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private lock used only for the first creation of the component manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Cached once built; getContext keeps returning it from then on.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stores isFragmentGetContextFixDisabled's answer, which decides what getContext returns once
   * super.getContext() is null.
   */
  private boolean contextFixApplied;

  /**
   * Ensures members are injected at most once per fragment, whichever onAttach overload runs.
   */
  private boolean injected = false;

  Hilt_ZenleLinDetailFragment() {
  }

  /**
   * Passes the fragment's layout to Fragment, which inflates it in onCreateView; the int argument
   * does not affect the layout chosen.
   */
  Hilt_ZenleLinDetailFragment(int i) {
    // layout resource id
    super(R.layout.fragment_widget_log_details);
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Unlocked fast path once the manager exists; the inner check prevents two threads from each
    // building one.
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
    // Built on first use only, so a reattach reuses the wrapper; onAttach(Activity) checks that it
    // still fits.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null before the first attach because the flag starts false; afterwards a true flag
    // makes a detached fragment return its old wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt context wrapper, so views it inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The context wrapper must belong to the activity being attached
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();

    // Marked before the injector runs so repeated attaches leave the injected fields as first set.
    if (!injected) {
      injected = true;
      ((ZenleLinDetailFragment_GeneratedInjector) this.generatedComponent()).injectZenleLinDetailFragment(UnsafeCasts.<ZenleLinDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();

    // Same guard as the Activity overload; only the first attach performs injection.
    if (!injected) {
      injected = true;
      ((ZenleLinDetailFragment_GeneratedInjector) this.generatedComponent()).injectZenleLinDetailFragment(UnsafeCasts.<ZenleLinDetailFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build ZenleLinDetailViewModel for this fragment while other ViewModels fall back
    // to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
