/*
 * Base fragment that connects ExternalScheduleMessageFragment to Hilt. On attach it builds a
 * context wrapper bound to this fragment and injects the fragment's members once, then returns
 * that wrapper from getContext and uses a wrapper for layout inflation. The component manager is
 * created lazily under a lock and backs both injection and generatedComponent, while the default
 * view model factory is routed through Hilt.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition;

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

public abstract class Hilt_ExternalScheduleMessageFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once and kept; a later onAttach(Activity) with a different activity fails the state
   * check.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector call, so whichever onAttach overload runs second, or any later attach,
   * skips injection.
   */
  private boolean injected;

  /**
   * True when FragmentGetContextFix reports the fix disabled; getContext then returns the wrapper
   * even after the host context is gone.
   */
  private boolean contextFixed;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  Hilt_ExternalScheduleMessageFragment() {
  }

  Hilt_ExternalScheduleMessageFragment(int layoutId) {
    // Inflates the layout resource passed in by the subclass.
    super(layoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = contextWrapper;
    // Re-attaching to the same activity passes; a wrapper tied to a different activity throws
    // IllegalStateException with this message.
    Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ExternalScheduleMessageFragment_GeneratedInjector) this.generatedComponent()).injectExternalScheduleMessageFragment(UnsafeCasts.<ExternalScheduleMessageFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ExternalScheduleMessageFragment_GeneratedInjector) this.generatedComponent()).injectExternalScheduleMessageFragment(UnsafeCasts.<ExternalScheduleMessageFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext, because this class's getContext calls back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach the host context is null, and null is returned unless the flag is set.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read keeps later calls cheap; the second read inside the lock stops two threads
    // from each creating a manager.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
