/*
 * Hilt base class for PhonebookFragment. It wraps the fragment's context so that lookups reach the
 * fragment component, and it lazily creates a single FragmentComponentManager. It injects
 * PhonebookFragment's fields the first time either onAttach overload runs. getContext(),
 * onGetLayoutInflater() and the default view model factory are all routed through Hilt-aware
 * replacements.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook;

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

public abstract class Hilt_PhonebookFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper() and reused afterwards, even if the fragment is
     * attached again.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first read in componentManager() sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards against a second injection when both onAttach overloads run for one attach.
     */
    private boolean injected;

    Hilt_PhonebookFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads that raced past it from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; unless the fix is disabled, that null is passed
        // through instead of building a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PhonebookFragment_GeneratedInjector) this.generatedComponent()).injectPhonebookFragment(UnsafeCasts.<PhonebookFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned with a wrapped context, so views it inflates see Hilt's context
        // rather than the plain one.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects reattaching to a different activity: once a wrapper exists, the activity it
        // wraps must be the one passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PhonebookFragment_GeneratedInjector) this.generatedComponent()).injectPhonebookFragment(UnsafeCasts.<PhonebookFragment>unsafeCast(this));
        }
    }
}
