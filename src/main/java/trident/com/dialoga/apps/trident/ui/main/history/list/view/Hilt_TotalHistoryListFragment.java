/*
 * Base fragment that wires TotalHistoryListFragment into dependency injection. On the first attach
 * it builds a context wrapper for the fragment and injects the fragment through the component
 * owned by a lazily created FragmentComponentManager. getContext() and onGetLayoutInflater() hand
 * out wrapped contexts, so callers and inflated views see this fragment's wrapper. The default
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view;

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

public abstract class Hilt_TotalHistoryListFragment extends Fragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    /**
     * Guards injection so it runs once, even when both onAttach overloads run for one attach.
     */
    private boolean injected = false;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext() returns the
     * wrapper even after super.getContext() becomes null.
     */
    private boolean contextFixEnabled;

    /**
     * Volatile so that a thread skipping the lock in generatedComponent() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_TotalHistoryListFragment() {
        super();
    }

    // The argument is ignored; the fragment always inflates its own layout.
    Hilt_TotalHistoryListFragment(int contentLayoutId) {
        super(R.layout.fragment_main_call_logs);
    }

    /**
     * Builds the wrapper only while it is null and reads the flag at the same moment; later calls
     * do nothing, so the wrapper stays tied to the first context.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once.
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
        // After detach super.getContext() is null, so this returns null unless the flag is set;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // A null wrapper means this is the first attach and passes; otherwise the activity found
        // from the wrapper must be this same activity, or the check fails.
        Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, and the unchecked cast assumes this object is a
        // TotalHistoryListFragment.
        if (!injected) {
            injected = true;
            ((TotalHistoryListFragment_GeneratedInjector) this.generatedComponent()).injectTotalHistoryListFragment(UnsafeCasts.<TotalHistoryListFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TotalHistoryListFragment_GeneratedInjector) this.generatedComponent()).injectTotalHistoryListFragment(UnsafeCasts.<TotalHistoryListFragment>unsafeCast(this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent's factory so DefaultViewModelFactories can choose, falling back to the
        // parent's.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
