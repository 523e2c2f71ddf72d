/*
 * Base class for the IM log record detail screen that ties dependency injection to the attach
 * lifecycle. The first attach builds a context wrapper, lazily creates a FragmentComponentManager,
 * casts its component to ImLogRecordDetailFragment_GeneratedInjector and injects the concrete
 * ImLogRecordDetailFragment once. After that, getContext, the layout inflater and the default
 * ViewModel factory all go through the wrapper or the component, so views and ViewModels created
 * later use the same dependency graph.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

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

public abstract class Hilt_ImLogRecordDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards; getContext hands out this wrapper instead of
     * the raw host context.
     */
    private ContextWrapper contextWrapper;

    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built instance when
     * another thread published it.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read together with the wrapper; while false, getContext returns null once the fragment has
     * lost its host context.
     */
    private boolean contextFixDisabled;

    /**
     * Guards injection so a detach followed by a reattach does not inject the fields a second
     * time.
     */
    private boolean injectionDone = false;

    Hilt_ImLogRecordDetailFragment(int controlContentLayoutId) {
        // The layout id is fixed; the argument is ignored.
        super(R.layout.fragment_im_log_details);
    }

    Hilt_ImLogRecordDetailFragment() {}

    /**
     * Only the first call, while the wrapper is still null, reads super.getContext(); later calls
     * keep the original wrapper and flag even if the host changes.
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
            ((ImLogRecordDetailFragment_GeneratedInjector) this.generatedComponent()).injectImLogRecordDetailFragment(UnsafeCasts.<ImLogRecordDetailFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // Rejects a reattach to a different activity: if a wrapper already exists, the activity it
        // resolves to must be the one passed in, or the state check fails with this message.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ImLogRecordDetailFragment_GeneratedInjector) this.generatedComponent()).injectImLogRecordDetailFragment(UnsafeCasts.<ImLogRecordDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock on the common path, and the inner
        // check stops two threads from each creating a manager.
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
        // With the flag false, a detached fragment reports null; with it true, the wrapper from
        // the first attach is returned even after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper tied to this fragment, so views it inflates get
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels registered with Hilt are built from the
        // component, and others fall back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
