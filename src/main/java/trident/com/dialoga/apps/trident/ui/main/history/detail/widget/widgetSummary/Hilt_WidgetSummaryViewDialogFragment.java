/*
 * Bottom sheet fragment base that gives WidgetSummaryViewDialogFragment a fragment-level
 * dependency container and injects it on first attach. The container manager is built once, on
 * demand, under componentManagerLock. generatedComponent() reads through it, and each onAttach
 * overload casts it to the summary fragment's injector, setting componentContextInjected first so
 * injection happens once per instance. The context, the layout inflater and the default ViewModel
 * factory are all replaced with versions bound to that container, so anything created through them
 * resolves the same bindings.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WidgetSummaryViewDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, or until the first getContext() call made while a host exists;
   * after that, the same wrapper is returned every time.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is first built; while false, getContext() returns null whenever
   * the fragment has no host.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean componentContextInjected = false;

  Hilt_WidgetSummaryViewDialogFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null)  {
      // Lock plus a second null check: threads that both saw null serialize here, and only the
      // first creates the manager.
      synchronized (componentManagerLock) { 
        if (componentManager == null)  {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void ensureComponentContext() {
    if (componentContext == null)  {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so this
    // returns null without building a wrapper.
    if (super.getContext() == null && !disableGetContextFix)  {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory, which stays as the delegate, so ViewModels bound in
    // the ViewModel component can be created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, its activity must be the one now attaching; a mismatch makes
    // checkState throw instead of reusing a container tied to the old activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!componentContextInjected) {
      // The flag is set before injecting, so a second onAttach, through either overload, skips
      // injection.
      componentContextInjected = true;
      ((WidgetSummaryViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectWidgetSummaryViewDialogFragment(UnsafeCasts.<WidgetSummaryViewDialogFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Same helper as the Activity overload, so whichever overload runs first creates the wrapper.
    ensureComponentContext();
    if (!componentContextInjected) {
      componentContextInjected = true;
      ((WidgetSummaryViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectWidgetSummaryViewDialogFragment(UnsafeCasts.<WidgetSummaryViewDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views in the bottom sheet are inflated with a wrapper context that reaches this fragment's
    // container.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
