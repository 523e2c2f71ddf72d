/*
 * Base DialogFragment that gives StormCallRecordContactDetailFragment Hilt field injection. On
 * attach it wraps the host context, creates one FragmentComponentManager lazily, and injects the
 * fragment through its injector interface once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups made through them see this fragment's
 * component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view;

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

public abstract class Hilt_StormCallRecordContactDetailFragment extends DialogFragment
      implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is first built; while false, getContext
   * returns null once the host context is gone instead of handing back the wrapper.
   */
  private boolean contextWrapperFixed;

  /**
   * Volatile so that the unlocked first check in generatedComponent() sees a manager fully built under
   * componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set to true before the first injection so that a later onAttach call, through either overload,
   * does not inject a second time.
   */
  private boolean injected = false;

  Hilt_StormCallRecordContactDetailFragment() {
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Runs only when no wrapper exists yet, so the first attach fixes the wrapped context for
      // the fragment's lifetime.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Before attach, or after detach with the fix flag off, the method returns null rather than
    // building a wrapper over a null context.
    if (super.getContext() == null && !contextWrapperFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated for this fragment resolve
    // against its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection needs the component from generatedComponent, so it runs after initContextWrapper
    // and after the superclass attach.
    if (!injected) {
      injected = true;
      ((StormCallRecordContactDetailFragment_GeneratedInjector) this.generatedComponent()).injectStormCallRecordContactDetailFragment(UnsafeCasts.<StormCallRecordContactDetailFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A non-null wrapper means an earlier attach; the new activity must be the one that wrapper
    // was built over, otherwise checkState fails with the message below.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((StormCallRecordContactDetailFragment_GeneratedInjector) this.generatedComponent()).injectStormCallRecordContactDetailFragment(UnsafeCasts.<StormCallRecordContactDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory, which decides how view models for
    // this fragment are created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
