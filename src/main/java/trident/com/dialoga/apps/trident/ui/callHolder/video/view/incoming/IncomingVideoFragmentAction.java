/*
 * Builds no-argument callbacks for an incoming video call fragment, with kind choosing the action:
 * pass a fragment-bound block to BuildersKt.c on the view-lifecycle scope, open the video
 * conference activity, accept, decline, or close the host activity. Accept and decline go through
 * the fragment's view model; the other kinds use the fragment itself.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoConferenceActivity;
import trident.com.dialoga.apps.trident.utils.ViewLifecycleScopeKt;

public final class IncomingVideoFragmentAction implements Function0 {
    public final int kind;
    public final IncomingVideoFragment fragment;

    public IncomingVideoFragmentAction(IncomingVideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                IncomingVideoFragment.Companion companion = IncomingVideoFragment.Companion;
                // The scope comes from the fragment's view lifecycle and the dispatcher from
                // MainDispatcherLoader, and a new block holding the fragment is created on each
                // call.
                LifecycleCoroutineScopeImpl scope = ViewLifecycleScopeKt.getViewLifecycleScope(fragment);
                int i = Dispatchers.c;
                BuildersKt.c(scope, MainDispatcherLoader.dispatcher, null, new IncomingVideoFragment$onCreateView$1$1(fragment, null), 2);
                return Unit.INSTANCE;
            }
            case 1: {
                IncomingVideoFragment.Companion companion = IncomingVideoFragment.Companion;
                Intent intent = new Intent(fragment.getContext(), VideoConferenceActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                IncomingVideoFragment.getViewModelFrom(fragment).accept();
                return Unit.INSTANCE;
            }
            case 3: {
                IncomingVideoFragment.getViewModelFrom(fragment).decline();
                return Unit.INSTANCE;
            }
            default: {
                // getActivity returns null once the fragment is detached, and this kind then does
                // nothing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
