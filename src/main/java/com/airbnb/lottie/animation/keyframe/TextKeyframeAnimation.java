/*
 * Keyframe animation for text documents. Method h picks the document for a keyframe, taking it
 * from a registered value callback when one is set and otherwise from the keyframe itself. Method
 * p lets a caller replace only the text through a String callback.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {

    public TextKeyframeAnimation(List<? extends Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    final DocumentData h(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        if (this.e != null) {
            // Missing values get fallbacks before the callback is called: a null h becomes
            // Float.MAX_VALUE, and a null c reuses b.
            return this.e.b(keyframe.g, keyframe.h == null ? Float.MAX_VALUE : keyframe.h,
                    keyframe.b, keyframe.c == null ? keyframe.b : keyframe.c,
                    keyframeProgress, d(), this.d);
        }

        // Without a callback, c is returned only at progress exactly 1 and only when c is
        // non-null, so a progress of 0.99 still yields b.
        if (keyframeProgress == 1f && keyframe.c != null) {
            return keyframe.c;
        }

        return keyframe.b;
    }

    public final void p(final LottieValueCallback<String> callback) {
        final LottieFrameInfo<String> valueCallbackInfo = new LottieFrameInfo<>();
        final DocumentData data = new DocumentData();
        n(new TextKeyframeAnimation$1(valueCallbackInfo, callback, data));
    }
}
