/*
 * A Hilt base fragment that lazily builds a per-fragment component manager, wraps the host context
 * so dependencies resolve through it, and injects ImContactsFragment at most once per instance on
 * attach. getContext, onGetLayoutInflater and the view model factory all go through the Hilt
 * wrapper or factory, so views and view models see the fragment's component. Both onAttach
 * overloads share the injected flag, so whichever runs first does the injection and the other
 * skips it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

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

public abstract class Hilt_ImContactsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Read by getContext to decide whether a missing host context is reported as null. It is set
     * once, together with the wrapper.
     */
    private boolean contextFixed;
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    Hilt_ImContactsFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    Hilt_ImContactsFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper and reads the fix flag once only. Later calls keep the first wrapper
     * even if the host changes, which is why onAttach(Activity) checks that the activity still
     * matches.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, unless the fix flag was set. In
        // that case the cached wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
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
        if (!this.injected) {
            this.injected = true;
            ((ImContactsFragment_GeneratedInjector) this.generatedComponent()).injectImContactsFragment(UnsafeCasts.<ImContactsFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, since
        // the cached wrapper would still point at the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ImContactsFragment_GeneratedInjector) this.generatedComponent()).injectImContactsFragment(UnsafeCasts.<ImContactsFragment>unsafeCast(this));
        }
    }
}
