/*
 * Base class that lets MainWidgetMessagingFragment receive Hilt injection as a plain AndroidX
 * Fragment. Attaching creates a fragment-scoped context wrapper once, then has the fragment
 * component fill the subclass's fields through MainWidgetMessagingFragment_GeneratedInjector, with
 * the injected flag limiting that to one time per instance. getContext, the layout inflater and
 * the default view model factory are overridden so code running in this fragment reaches the
 * fragment component and Hilt-built view models.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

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

public abstract class Hilt_MainWidgetMessagingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Holds isFragmentGetContextFixDisabled for the attach context; when true, getContext returns
     * the cached wrapper even after the base context is gone.
     */
    private boolean contextFixApplied;
    private ContextWrapper contextWrapper;
    /**
     * Volatile so a thread skipping the lock never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Prevents a second injection, since AndroidX's onAttach(Context) also invokes
     * onAttach(Activity) when an activity hosts the fragment.
     */
    private boolean injected = false;

    Hilt_MainWidgetMessagingFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones instead of changing the base inflater; the clone's wrapper exposes this
        // fragment's component to views inflated through it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null for a detached fragment unless the flag is set; the flag is only set
        // together with the wrapper, so reaching initContextWrapper with a null base context means
        // the wrapper already exists.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Its body runs once; later calls keep the first wrapper and flag even if the base context
     * changes.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // onAttach reaches this through the injection call, which builds the component via
        // componentManager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock and again inside it, so concurrent first callers share one
        // manager.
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
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if a wrapper made for one activity meets another, as
        // happens when the same fragment instance is retained across activities.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MainWidgetMessagingFragment_GeneratedInjector) this.generatedComponent()).injectMainWidgetMessagingFragment(UnsafeCasts.<MainWidgetMessagingFragment>unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, which builds Hilt view models and falls back to
        // the superclass factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection, so by the time the fields are set getContext
        // already returns it.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MainWidgetMessagingFragment_GeneratedInjector) this.generatedComponent()).injectMainWidgetMessagingFragment(UnsafeCasts.<MainWidgetMessagingFragment>unsafeCast(this));
        }
    }
}
