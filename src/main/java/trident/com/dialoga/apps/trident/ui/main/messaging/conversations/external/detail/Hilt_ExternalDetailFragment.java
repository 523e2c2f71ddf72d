/*
 * Base class for ExternalDetailFragment that connects it to Hilt's fragment component. A lazily
 * built, lock-guarded component manager serves every component lookup. onAttach creates the
 * wrapped host context once and injects fields only on the first attach. getContext and
 * onGetLayoutInflater return wrapped contexts so lookups and inflated views reach this fragment's
 * component, and view-model creation goes through Hilt's factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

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

public abstract class Hilt_ExternalDetailFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Lock object used only while componentManager() first creates the manager.
     */
    private final Object componentLock = new Object();
    /**
     * Built on first need and kept afterwards; onAttach(Activity) compares its activity with the
     * new host to detect a re-attach elsewhere.
     */
    private ContextWrapper contextWrapper;
    /**
     * Flipped before injection, so however many times or through whichever overload onAttach runs,
     * injection happens once.
     */
    private boolean injected = false;
    /**
     * This field is volatile so the unlocked null check in generatedComponent() sees a fully built manager from
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Recorded when the wrapper is built; while false, getContext yields null whenever the base
     * fragment has no context.
     */
    private boolean contextFixed;

    // The layout is fixed; the argument is ignored.
    Hilt_ExternalDetailFragment(int contentLayoutId) {
        super(R.layout.dialog_external_detail);
    }

    private void initContextWrapper() {
        // Later calls keep the first wrapper and flag unchanged, even if the base context is
        // different by then.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    Hilt_ExternalDetailFragment() {
    }

    /**
     * Calls componentManager(), so the first component lookup also creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager exists the lock is skipped, and the inner check
        // prevents two racing threads from each building one.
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
        // Before any attach the flag is still false, so a missing base context makes this return
        // null rather than build a wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        // With a base context, or with the flag set, the wrapper is built if needed and returned
        // instead of the base context.
        initContextWrapper();
        return contextWrapper;
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContextWrapper so the check compares against a wrapper left by an
        // earlier attach.
        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach, when no wrapper exists yet, and on a later attach only if the
        // old wrapper resolves to this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for a single attach, so the flag leaves injection to
        // whichever comes first.
        if (!injected) {
            injected = true;
            ((ExternalDetailFragment_GeneratedInjector) this.generatedComponent()).injectExternalDetailFragment(UnsafeCasts.<ExternalDetailFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // This overload skips the same-activity check and just ensures the wrapper exists before
        // injecting.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ExternalDetailFragment_GeneratedInjector) this.generatedComponent()).injectExternalDetailFragment(UnsafeCasts.<ExternalDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper lets views inflated from it reach this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered with Hilt are created through it,
        // while others use the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
