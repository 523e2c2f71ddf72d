/*
 * Dialog base class for the IM record transcription view that injects dependencies when the dialog
 * attaches. On first attach it wraps the host context, lazily builds a FragmentComponentManager,
 * and uses the component as ImRecordTranscriptionDialog_GeneratedInjector to fill the concrete
 * dialog's fields, once per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through that wrapper or component, so inflated
 * views and ViewModels see the dialog's graph.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription;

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

public abstract class Hilt_ImRecordTranscriptionDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContextWrapper and returned by getContext from then on.
     */
    private ContextWrapper contextWrapper;

    private final Object componentLock = new Object();
    /**
     * Volatile so a manager published inside the lock is fully visible to threads that read it
     * without locking.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context at the same moment the wrapper is built; it decides what
     * getContext returns after detach.
     */
    private boolean contextFixDisabled;

    /**
     * Stops a second attach of the same dialog from injecting its fields again.
     */
    private boolean injectionDone = false;

    Hilt_ImRecordTranscriptionDialog(int controlContentLayoutId) {
        // The layout id is fixed; the argument is ignored.
        super(R.layout.dialog_im_record_transcription);
    }

    Hilt_ImRecordTranscriptionDialog() {}

    /**
     * Builds the wrapper and reads the flag only while the wrapper is null, so both keep their
     * values from the first attach.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ImRecordTranscriptionDialog_GeneratedInjector) this.generatedComponent()).injectImRecordTranscriptionDialog(UnsafeCasts.<ImRecordTranscriptionDialog>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // On a reattach the existing wrapper must resolve to the same activity; attaching to a
        // different one fails this state check.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ImRecordTranscriptionDialog_GeneratedInjector) this.generatedComponent()).injectImRecordTranscriptionDialog(UnsafeCasts.<ImRecordTranscriptionDialog>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checks twice, outside and inside the lock, so concurrent callers share a single manager.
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
        // With the flag false and no host context, null is returned; with it true, the first
        // attach's wrapper is still handed out.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a copy of the inflater whose context is a wrapper tied to this dialog, so
        // inflated views resolve their context through it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build ViewModels registered with it for this dialog and defers to the
        // superclass factory for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
