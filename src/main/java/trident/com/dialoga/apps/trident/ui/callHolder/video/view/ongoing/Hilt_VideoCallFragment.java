/*
 * Base fragment that connects VideoCallFragment to Hilt injection. On attach it builds one context
 * wrapper and, once per fragment, calls the VideoCallFragment injector on the component from a
 * lazily created FragmentComponentManager. The wrapper is what getContext returns and what
 * inflated views see. View models requested through the default factory go through Hilt's fragment
 * factory.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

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

public abstract class Hilt_VideoCallFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Set before the injector call, so both attach paths together inject only once per fragment
     * instance.
     */
    private boolean injected = false;
    /**
     * Stays fixed after the first attach; the activity check in onAttach(Activity) relies on this.
     */
    private ContextWrapper contextWrapper;
    /**
     * Decides whether getContext may still return the wrapper once the base context is null.
     */
    private boolean contextFixed;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();

    Hilt_VideoCallFragment() {
    }

    /**
     * Calling super.getContext avoids recursing into this class's own getContext override.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Delegates through componentManager, so the component is first built on whichever call comes
     * first: injection or an outside lookup.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking on every call after the manager exists; the locked
        // check stops two threads from each creating one.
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
    public final Context getContext() {
        // For example, after detach with the Hilt flag false, callers see null rather than a
        // wrapper around an old context.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The cast requires this object to be a VideoCallFragment and the component to implement
        // its injector; any mismatch throws ClassCastException.
        if (!injected) {
            injected = true;
            ((VideoCallFragment_GeneratedInjector) this.generatedComponent()).injectVideoCallFragment(UnsafeCasts.<VideoCallFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater on each call, separate from the
        // contextWrapper field.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to the same activity passes the check; attaching to a different activity
        // after a first attach throws with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((VideoCallFragment_GeneratedInjector) this.generatedComponent()).injectVideoCallFragment(UnsafeCasts.<VideoCallFragment>unsafeCast(this));
        }
    }
}
