/*
 * Base dialog fragment that hooks dependency injection into the fragment lifecycle for
 * SendCallResumeEmailDialogFragment. On attach it wraps the host context in a component-aware
 * ContextWrapper and then, once per instance, casts the fragment component to
 * SendCallResumeEmailDialogFragment_GeneratedInjector to fill the subclass's injected members.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * reach the same component. The default ViewModel factory is also routed through Hilt, and the
 * lazily built component manager is shared by every call to generatedComponent.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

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

public abstract class Hilt_SendCallResumeEmailDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Component manager, created lazily on first access.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Simply a lock used to synchronize the creation of FragmentComponentManager
     */
    private final Object componentLock = new Object();

    /**
     * A special context wrapper that provides access to the Hilt container
     */
    private ContextWrapper contextWrapper;

    /**
     * Tracks whether this fragment has already been injected.
     */
    private boolean injected = false;

    /**
     * Result of FragmentGetContextFix for the attached context.
     */
    private boolean contextFixApplied;


    /**
     * Package-private, so only classes in this package can extend this base.
     */
    Hilt_SendCallResumeEmailDialogFragment() {
    }

    /**
     * Builds the wrapper at most once; a later attach keeps the first wrapper, which is why
     * onAttach(Activity) checks that its activity matches the one the wrapper resolves to.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wrap the base context once so Hilt can supply its bindings through it
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read at the same moment as the wrapper is built and is later used by
            // getContext to decide what to return without a host.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the second check inside the lock keeps two racing threads from
        // creating two managers.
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
        // With no host, super.getContext() is null; unless the flag recorded in
        // ensureContextWrapper is true, null is returned as for a plain fragment instead of the
        // old wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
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
        ensureContextWrapper();
        // Both onAttach overloads reach this step, and the flag makes the injection run only for
        // the first of them.
        if (!injected) {
            injected = true;
            ((SendCallResumeEmailDialogFragment_GeneratedInjector) this.generatedComponent()).injectSendCallResumeEmailDialogFragment(UnsafeCasts.<SendCallResumeEmailDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component-aware context so views inflated from it can
        // reach the fragment's bindings.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = contextWrapper;
        // A wrapper that resolves to a different activity means this instance outlived its first
        // host, so the check fails instead of keeping members injected for the old one.
        Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SendCallResumeEmailDialogFragment_GeneratedInjector) this.generatedComponent()).injectSendCallResumeEmailDialogFragment(UnsafeCasts.<SendCallResumeEmailDialogFragment>unsafeCast(this));
        }
    }
}
