/*
 * Base class for SearchInConversationFragment, a bottom-sheet dialog fragment, that ties
 * dependency injection into the fragment lifecycle. A lazily built FragmentComponentManager owns
 * the component. The context wrapper it creates is returned from getContext and used to clone the
 * layout inflater, so inflated views see the component too. Injection runs from whichever onAttach
 * overload fires first, and the injected flag keeps it to once per instance.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchInConversationFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean contextFixApplied;

    /**
     * volatile so that the unsynchronized first read in componentManager sees a fully built
     * manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Flipped to true just before injection, so whichever onAttach overload runs second does not
     * inject again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only a subclass in this package can extend it.
     */
    Hilt_SearchInConversationFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily creates the component manager with double-checked locking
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
        // contextFixApplied is set only inside ensureContextWrapper, which also creates the
        // wrapper. So when super's context is null this returns null until a wrapper has been
        // built, and returns the cached wrapper after that.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once and then cached, so later calls keep the first wrapper. Before that
            // reuse, onAttach(Activity) compares the cached wrapper's activity with the incoming
            // one.
            contextWrapper = (ContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModelProvider lookups are routed through Hilt's fragment factory, which
        // receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component-aware context, so views inflated by this fragment
        // see the same component as getContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchInConversationFragment_GeneratedInjector) this.generatedComponent()).injectSearchInConversationFragment(UnsafeCasts.<SearchInConversationFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message if a wrapper from an earlier attach belongs to a different
        // activity; on the first attach contextWrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) ==
                                        activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchInConversationFragment_GeneratedInjector) this.generatedComponent()).injectSearchInConversationFragment(UnsafeCasts.<SearchInConversationFragment>unsafeCast(this));
        }
    }
}
