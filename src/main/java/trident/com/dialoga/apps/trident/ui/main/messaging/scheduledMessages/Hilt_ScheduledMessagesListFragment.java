/*
 * Serves as the base class the scheduled-messages list fragment extends so that it gets dependency
 * injection. It owns a lazily built FragmentComponentManager, and it wraps the host context, the
 * layout inflater and the default view-model factory so that code reached through the fragment
 * sees the injection component. It injects the subclass's fields the first time either attach
 * callback runs. The context wrapper is built on first attach or on a context request that gets
 * past the null check, and is then reused.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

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

public abstract class Hilt_ScheduledMessagesListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureComponentContext and returned by every later getContext;
     * onAttach(Activity) uses it to compare the earlier host activity with the new one.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reported for the base
     * context; while it is false, getContext returns null whenever the base context is null.
     */
    private boolean contextFixEnabled;
    /**
     * Volatile so that the unsynchronized first null check in componentManager sees a fully built
     * manager when another thread has published it.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so repeated attaches and the two attach overloads inject at most
     * once per instance.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    private void ensureComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context (before attach or after detach) and the flag false, null is
        // returned rather than a wrapper; otherwise a wrapper is returned, built here if none
        // exists yet.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view-model requests from this fragment go through the
        // factory Hilt supplies for fragments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper frameworkContext = contextWrapper;
        // If a wrapper exists from an earlier attach, its activity must be this same activity;
        // attaching the same instance to another activity fails here instead of reusing a wrapper
        // over the old one.
        Preconditions.checkState(
                frameworkContext == null || FragmentComponentManager.findActivity(frameworkContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // The component is cast to the entry point declared for this fragment, and its injector
        // fills the subclass fields.
        if (!injected) {
            injected = true;
            ((ScheduledMessagesListFragment_GeneratedInjector) this.generatedComponent()).injectScheduledMessagesListFragment(UnsafeCasts.<ScheduledMessagesListFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ScheduledMessagesListFragment_GeneratedInjector) this.generatedComponent()).injectScheduledMessagesListFragment(UnsafeCasts.<ScheduledMessagesListFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper so that views inflated for this
        // fragment get a context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    Hilt_ScheduledMessagesListFragment() {
    }

    // The layout resource is fixed; the argument is not used.
    Hilt_ScheduledMessagesListFragment(int contentLayoutId) {
        super(R.layout.fragment_scheduled_messages_list);
    }
}
