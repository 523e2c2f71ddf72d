/*
 * Base class for VideoCallSummaryViewDialogFragment that builds the fragment's dependency
 * component lazily and injects the fragment once, on its first attach. It also wraps the host
 * context so that lookups through it can reach that component. getContext, onGetLayoutInflater and
 * both onAttach overloads share contextWrapper. The wrapper is created on the first attach and
 * reused afterwards, while injectorReady guards against a second injection.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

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

public abstract class Hilt_VideoCallSummaryViewDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean getContextFixDisabled;
    /**
     * Volatile, so a manager published by one thread inside the lock is seen fully built by others
     * on the unlocked first check.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injectorReady = false;

    Hilt_VideoCallSummaryViewDialogFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first caller pays for the lock, and a single manager is
        // ever assigned.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so a missing base context yields null.
        // Once initialization has read the flag as true, the cached wrapper is returned even after
        // the base context is gone.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }

    private void initializeComponentContext() {
        // The wrapper and flag are set only once, so later attaches keep the first wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapped context so that views inflated through it also see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A re-attach is allowed only to the same activity the existing wrapper came from; any
        // other activity fails this state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // The flag is set before injecting, so when both onAttach overloads run for one attach,
        // only the first one injects.
        if (!this.injectorReady) {
            this.injectorReady = true;
            ((VideoCallSummaryViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectVideoCallSummaryViewDialogFragment(UnsafeCasts.<VideoCallSummaryViewDialogFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // This is the same one-time guard as the Activity overload; the shared flag means the
        // order of the two calls does not matter.
        if (!this.injectorReady) {
            this.injectorReady = true;
            ((VideoCallSummaryViewDialogFragment_GeneratedInjector) this.generatedComponent()).injectVideoCallSummaryViewDialogFragment(UnsafeCasts.<VideoCallSummaryViewDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-registered view models are built by the
        // component, with the superclass factory passed along for other types.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
