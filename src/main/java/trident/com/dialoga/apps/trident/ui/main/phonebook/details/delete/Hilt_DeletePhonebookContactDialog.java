/*
 * Base class that connects DeletePhonebookContactDialog to Hilt. On attach it creates a context
 * wrapper bound to the fragment and injects the dialog, at most once. componentManager() builds
 * the FragmentComponentManager lazily under double-checked locking, and generatedComponent() reads
 * the component from it. getContext() and the cloned layout inflater both hand out wrapped
 * contexts, so code using them can reach the fragment's component. The default view model factory
 * is routed through Hilt's factories. The injected flag is shared by both onAttach overloads, so
 * injection happens only on the first of them to run.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import trident.com.dialoga.apps.trident.R;
import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog;

public abstract class Hilt_DeletePhonebookContactDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureComponentManager and returned by getContext() from then on.
     */
    private ContextWrapper componentContext;

    /**
     * Holds the FragmentGetContextFix result; when true, getContext() returns the stored wrapper
     * even while the superclass context is null.
     */
    private boolean contextFixApplied;

    /**
     * Set before injecting, so that whichever onAttach overload runs second skips the injection.
     */
    private boolean injected;

    /**
     * Volatile for the double-checked locking in generatedComponent().
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_DeletePhonebookContactDialog() {
        this.injected = false;
    }

    // The layout id is fixed; the argument is not used.
    Hilt_DeletePhonebookContactDialog(int contentLayoutId) {
        super(R.layout.dialog_delete_phonebook_contact);
        this.injected = false;
    }

    /**
     * Runs only while componentContext is null, so the wrapper and the flag are fixed by the first
     * call; super.getContext() is used because this class's own getContext() returns the wrapper.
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
        // The outer check skips the lock once the manager exists; the inner check, under the lock,
        // stops two threads that both saw null from each building a manager.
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
        // The component is cast to the entry point interface, whose method performs the field
        // injection on this dialog.
        if (!this.injected) {
            this.injected = true;
            ((DeletePhonebookContactDialog_GeneratedInjector) this.generatedComponent()).injectDeletePhonebookContactDialog(UnsafeCasts.<DeletePhonebookContactDialog>unsafeCast(this));
        }
    }

    @Override
    public final Context getContext() {
        // With no superclass context and the flag false, null is returned rather than a wrapper
        // around a context the fragment no longer has.
        if (super.getContext() == null && !this.contextFixApplied)
            return null;
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context gives views inflated for this dialog a
        // context bound to the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates Hilt view models from the component and hands other view
        // models to the superclass factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Passes on first attach because the wrapper is still null; fails if a wrapper exists for
        // a different activity, as when a retained fragment is reattached after its activity is
        // recreated.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((DeletePhonebookContactDialog_GeneratedInjector) this.generatedComponent()).injectDeletePhonebookContactDialog(UnsafeCasts.<DeletePhonebookContactDialog>unsafeCast(this));
        }
    }
}
