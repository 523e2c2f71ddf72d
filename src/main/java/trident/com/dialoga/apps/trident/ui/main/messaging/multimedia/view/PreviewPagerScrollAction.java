/*
 * Callback that, when invoked, passes the stored coroutine scope to BuildersKt.c together with a
 * preview-screen coroutine block built from the pager state and the target page, then returns
 * Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PreviewPagerScrollAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    public PreviewPagerScrollAction(CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        // The page index is fixed at construction, so each instance always targets the same page.
        this.page = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        BuildersKt.c(coroutineScope, null, null, new MultiMediaPrevisualizationScreenKt$MediaPreviewContent$1$2$1$1$1$1$1(this.pagerState, this.page, null), 3);
        return Unit.INSTANCE;
    }
}
