/*
 * Base DialogFragment through which Hilt injects CallNotesDialog. It lazily creates a fragment
 * component manager, wraps the fragment's context so lookups go through Hilt, and injects fields
 * once, on the first onAttach. getContext and onGetLayoutInflater both hand out Hilt-wrapped
 * contexts, and the default view model factory is replaced with Hilt's so view models can be
 * injected. The wrapper has to exist before injection, which is why both onAttach overloads call
 * ensureContextWrapper first.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.notes;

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

public abstract class Hilt_CallNotesDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked locking in componentManager sees a fully built manager
     * and skips the lock after the first creation.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Guards against injecting twice, since both onAttach overloads can run for the same attach.
     */
    private boolean injectionDone = false;
    private final Object componentLock = new Object();
    /**
     * True when the get-context fix is disabled; getContext then keeps returning the wrapper even
     * after the fragment's own context is gone.
     */
    private boolean fragmentContextFixed;

    Hilt_CallNotesDialog() {}

    /**
     * Creates the wrapper only once, from the context current at that moment, and records the fix
     * flag at the same time; later calls keep the first wrapper.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context, as when detached, this returns null like the framework does,
        // unless the flag recorded in ensureContextWrapper keeps the old wrapper in use.
        if (super.getContext() == null && !this.fragmentContextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt can supply injected view models and still
        // fall back to the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Skips injection if the Activity overload already performed it during super.onAttach.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((CallNotesDialog_GeneratedInjector) this.generatedComponent()).injectCallNotesDialog(UnsafeCasts.<CallNotesDialog>unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper so that views inflated for this dialog
        // can reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Only the first attach can see a null wrapper; on any later attach the wrapper's activity
        // must be the one passed in.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((CallNotesDialog_GeneratedInjector) this.generatedComponent()).injectCallNotesDialog(UnsafeCasts.<CallNotesDialog>unsafeCast(this));
    }
}
