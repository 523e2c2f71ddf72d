package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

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
 * Base class that connects EditPhonebookContactDialog, a DialogFragment, to Hilt. On the first
 * onAttach it builds a context wrapper bound to the fragment and injects the dialog's fields. The
 * component manager is created lazily under double-checked locking. getContext() and the cloned
 * layout inflater both supply wrapped contexts, and the default view model factory goes through
 * Hilt. The injected flag is shared by both onAttach overloads so injection runs only once.
 */
public abstract class Hilt_EditPhonebookContactDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created by ensureComponentManager on first need and kept for the fragment's life;
     * getContext() returns it.
     */
    private ContextWrapper componentContext;

    /**
     * Holds the FragmentGetContextFix result; when true, getContext() keeps returning the wrapper
     * after the superclass context becomes null.
     */
    private boolean contextFixApplied;

    /**
     * Set before injecting so the second onAttach overload to run does not inject again.
     */
    private boolean injected;

    /**
     * Volatile for the double-checked locking in generatedComponent().
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_EditPhonebookContactDialog() {
        this.injected = false;
    }

    /**
     * Does nothing once componentContext is set, so only the first call after attach decides the
     * wrapper and the flag; it reads super.getContext() because the overridden getContext()
     * returns the wrapper.
     */
    private void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Unlocked check for the common case where the manager exists; the locked recheck keeps
        // racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // generatedComponent() supplies the component, which is cast to the entry point interface
        // whose method sets this dialog's injected fields, including the view model factory.
        if (!this.injected) {
            this.injected = true;
            ((EditPhonebookContactDialog_GeneratedInjector) this.generatedComponent()).injectEditPhonebookContactDialog(UnsafeCasts.<EditPhonebookContactDialog>unsafeCast(this));
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no superclass context and the flag is false, rather than a
        // wrapper around a context that is gone.
        if (super.getContext() == null && !this.contextFixApplied)
            return null;
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapped context so inflated views get a context bound to
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models from the component and falls back to the
        // superclass factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The first attach passes since no wrapper exists yet; a later attach to a different
        // activity fails, as with a retained fragment reattached after recreation.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((EditPhonebookContactDialog_GeneratedInjector) this.generatedComponent()).injectEditPhonebookContactDialog(UnsafeCasts.<EditPhonebookContactDialog>unsafeCast(this));
        }
    }
}
