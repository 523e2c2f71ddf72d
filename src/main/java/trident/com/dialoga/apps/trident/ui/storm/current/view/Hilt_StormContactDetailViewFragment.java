/*
 * Base DialogFragment that connects StormContactDetailViewFragment to Hilt. A lazily created
 * FragmentComponentManager provides the fragment component, and on attach that component is cast
 * to StormContactDetailViewFragment_GeneratedInjector to inject the subclass. The context wrapper,
 * built once on the first attach, is what getContext returns, and onGetLayoutInflater clones the
 * inflater around a similar wrapper so inflated views see the fragment component. Both onAttach
 * overloads check and set one shared flag, so injection runs exactly once per instance.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view;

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

public abstract class Hilt_StormContactDetailViewFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Dedicated lock object for creating componentManager; being private, no other code can
     * synchronize on it.
     */
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Stores whether FragmentGetContextFix.isFragmentGetContextFixDisabled returned true for the
     * first base context; it decides what getContext returns after the base context is gone.
     */
    private boolean contextFixApplied;
    /**
     * Volatile so a thread reading it without the lock sees either null or a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injectorInjected = false;

    Hilt_StormContactDetailViewFragment() {
    }

    /**
     * Only the first call builds anything; the wrapper stays bound to the base context present
     * then, even across later attaches.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checks once without the lock for speed and again inside it so only one manager is ever
        // assigned.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null: the result is null if the flag
        // is false, otherwise the earlier wrapper is returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates view models it knows about and delegates the rest to the
        // default factory passed as the second argument.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Resolves the generated injector only once per instance.
        if (!this.injectorInjected) {
            this.injectorInjected = true;
            ((StormContactDetailViewFragment_GeneratedInjector) this.generatedComponent()).injectStormContactDetailViewFragment(UnsafeCasts.<StormContactDetailViewFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper so views created from it can
        // resolve dependencies from the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity with IllegalStateException; with no
        // wrapper yet, or the same activity again, the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Once-only guard shared with the Context overload; a second attach skips injection.
        if (!this.injectorInjected) {
            this.injectorInjected = true;
            ((StormContactDetailViewFragment_GeneratedInjector) this.generatedComponent()).injectStormContactDetailViewFragment(UnsafeCasts.<StormContactDetailViewFragment>unsafeCast(this));
        }
    }
}
