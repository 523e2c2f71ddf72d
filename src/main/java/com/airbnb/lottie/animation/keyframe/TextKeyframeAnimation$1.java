/*
 * Turns a String value callback into a DocumentData callback for text keyframes. Each call copies
 * frame values into the reused string frame info and asks the string callback for replacement
 * text. It then fills one shared DocumentData with that text and with every other field from one
 * of the two keyframe documents.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

class TextKeyframeAnimation$1 extends LottieValueCallback<DocumentData> {
    final DocumentData val$e;
    final LottieFrameInfo val$c;
    final LottieValueCallback val$d;

    TextKeyframeAnimation$1(
            LottieFrameInfo<String> info,
            LottieValueCallback callback,
            DocumentData data) {
        this.val$c = info;
        this.val$d = callback;
        this.val$e = data;
    }

    @SuppressWarnings("unchecked")
    @Override public final DocumentData a(LottieFrameInfo<DocumentData> frameInfo) {
        float startFrame = frameInfo.f();
        float endFrame = frameInfo.a();
        String startValue = frameInfo.g().a;
        String endValue = frameInfo.b().a;
        float linearKeyframeProgress = frameInfo.d();
        float overallProgress = frameInfo.c();
        float frameRate = frameInfo.e();
        this.val$c.h(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, overallProgress, frameRate);
        String text = (String) this.val$d.a(val$c);
        // The second document is chosen only when c() is exactly 1.0. Any lower value, such as
        // 0.999, keeps the first document's fields.
        DocumentData data = frameInfo.c() == 1.0f ? frameInfo.b() : frameInfo.g();

        // val$e is the same object on every call, so each call overwrites the result returned by
        // the previous one.
        this.val$e.a = text;

        this.val$e.b = data.b;
        this.val$e.c = data.c;
        this.val$e.d = data.d;
        this.val$e.e = data.e;
        this.val$e.f = data.f;
        this.val$e.g = data.g;
        this.val$e.h = data.h;
        this.val$e.i = data.i;
        this.val$e.j = data.j;
        this.val$e.k = data.k;
        this.val$e.l = data.l;
        this.val$e.m = data.m;

        return this.val$e;
    }
}
