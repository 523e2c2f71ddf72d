/*
 * Attaches the note editor dialog to Hilt's fragment component. On attach it wraps the host
 * context, lazily builds the component manager, and injects the concrete NoteEditorDialogFragment
 * once. The wrapped context is then handed out through getContext and through the layout inflater,
 * so lookups and inflated views can reach the component. The view-model factory is also routed
 * through Hilt. The wrapper, the flag and the manager are per-instance state shared by these
 * callbacks.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note;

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

import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog;

public abstract class Hilt_NoteEditorDialogFragment extends NoTitleDialog
	implements GeneratedComponentManagerHolder {
    /**
     * Built once, from the base context, on the first attach or getContext call, then reused for
     * the life of the instance.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of the get-context flag check. When it is true, getContext keeps returning
     * the cached wrapper even after the base context has turned null.
     */
    private boolean contextFixed;
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Raised before the injector runs, so the two onAttach overloads inject at most once per
     * instance.
     */
    private boolean injected = false;

    Hilt_NoteEditorDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    Hilt_NoteEditorDialogFragment() {}

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, which builds the fragment-scoped component or
        // returns the one it already holds.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the field is null, and the inner
        // check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context the wrapper was built from.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the flag is false, the base context is null and
        // null is returned instead of a stale wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the default one: view models registered with Hilt come from
        // the component, and all others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Sets up the wrapper first; then the cast to the injector interface lets the component
        // fill the subclass's injected members.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NoteEditorDialogFragment_GeneratedInjector) this.generatedComponent()).injectNoteEditorDialogFragment(UnsafeCasts.<NoteEditorDialogFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity. A fragment kept
        // across activities fails here with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments "
			+ "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NoteEditorDialogFragment_GeneratedInjector) this.generatedComponent()).injectNoteEditorDialogFragment(UnsafeCasts.<NoteEditorDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component-aware wrapper, so views inflated from the dialog
        // layout resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
