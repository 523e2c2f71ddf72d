/*
 * Hilt base for VideoRecordDetailFragment: it ties the fragment to a fragment-scoped component and
 * injects its fields when it is first attached. Attach wraps the host context; getContext and
 * onGetLayoutInflater both return wrapped contexts so views and lookups reach the component, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt. Subclass code can
 * rely on injected fields only from onAttach onward.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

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

public abstract class Hilt_VideoRecordDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built lazily under componentLock with a double check; volatile publishes the finished manager
   * to readers outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Prevents repeat injection when both onAttach overloads run or the fragment is attached again.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * True when Hilt's context-fix flag is disabled; getContext then returns the wrapper even when
   * the base context is null.
   */
  private boolean contextFixed;

  Hilt_VideoRecordDetailFragment() {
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

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep the context captured at first
    // attach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the flag above is set, so no wrapper is built around a
    // missing context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  // Always uses the fixed content layout; the argument is not used.
  Hilt_VideoRecordDetailFragment(int contentLayoutId) {
    // The Fragment's default onCreateView inflates this layout unless the subclass overrides it.
    super(R.layout.fragment_video_logs_details);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((VideoRecordDetailFragment_GeneratedInjector) this.generatedComponent()).injectVideoRecordDetailFragment(UnsafeCasts.<VideoRecordDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that resolves to the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException if the fragment is attached to a second, different
    // activity, since its wrapper and fields are tied to the first.
    Preconditions.checkState(contextWrapper == null
      || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((VideoRecordDetailFragment_GeneratedInjector) this.generatedComponent()).injectVideoRecordDetailFragment(UnsafeCasts.<VideoRecordDetailFragment>unsafeCast(this));
    }
  }
}
