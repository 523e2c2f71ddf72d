package io.dialoga.barcodereader;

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

/**
 * Base class the dialog extends so Hilt can supply its component, context wrapper and view model
 * factory.
 */
public abstract class Hilt_BarcodeCaptureDialog extends DialogFragment implements
        GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked lock in generatedComponent() hands a fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * This is held to avoid re-creating the wrapper every time {@link #getContext} is called.
     */
    private ContextWrapper contextWrapper;

    private boolean contextChecked;

    /**
     * Shared by both onAttach overloads so the injection step runs only once per instance.
     */
    private boolean injected = false;

    Hilt_BarcodeCaptureDialog() {
    }

    private void ensureContextWrapper() {
        // Built only once. Later attaches reuse it, so the wrapper keeps the context from the
        // first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Creates the component manager lazily with double-checked locking.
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
        // Before attach or after detach the base context is null. The stored wrapper is still
        // returned then only when contextChecked was set when it was built.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Returns the default {@link ViewModelProvider.Factory} wrapped by Hilt's view model factories.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets Hilt create this fragment's view models through it.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BarcodeCaptureDialog_GeneratedInjector) this.generatedComponent()).injectBarcodeCaptureDialog(UnsafeCasts.<BarcodeCaptureDialog>unsafeCast(this));
        }
    }

    /**
     * Returns the inflater cloned with a context wrapped by the component manager.
     *
     * @param savedInstanceState Saved instance state passed to the default inflater.
     * @return the cloned {@link LayoutInflater} whose context has been wrapped
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the component manager's wrapped context instead of the bare one,
        // so they resolve through this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checks that the fragment is not attached again to a different activity.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BarcodeCaptureDialog_GeneratedInjector) this.generatedComponent()).injectBarcodeCaptureDialog(UnsafeCasts.<BarcodeCaptureDialog>unsafeCast(this));
        }
    }
}
