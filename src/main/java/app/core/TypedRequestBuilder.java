package app.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Takes the same arguments as RequestBuilder's constructor and passes them straight through;
     * ImageRequestManager.k builds each instance through it.
     */
    public TypedRequestBuilder(
            Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public RequestBuilder<TranscodeType> A_2(i5.a_2 options) {
        return (TypedRequestBuilder<TranscodeType>) super.A_2(options);
    }

    @Override
    public RequestBuilder<TranscodeType> G(Integer num) {
        return (TypedRequestBuilder<TranscodeType>) super.G(num);
    }

    @Override
    public RequestBuilder<TranscodeType> H(Object obj) {
        return (TypedRequestBuilder<TranscodeType>) J(obj);
    }

    @Override
    public RequestBuilder<TranscodeType> I(String str) {
        return (TypedRequestBuilder<TranscodeType>) J(str);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> c_5() {
        return (TypedRequestBuilder<TranscodeType>) super.c_5();
    }

    public TypedRequestBuilder<TranscodeType> centerInside() {
        // Builds its result with u rather than with a superclass call, then casts it as the
        // overrides do.
        return (TypedRequestBuilder<TranscodeType>) u(a5.k_2.c, new a5.h_2());
    }

    @Override
    public TypedRequestBuilder<TranscodeType> g(int value) {
        return (TypedRequestBuilder<TranscodeType>) super.g(value);
    }

    public TypedRequestBuilder<TranscodeType> overrideSize(
            int width, int height) {
        // Forwards to super.n, like the n override below, but is declared to return
        // TypedRequestBuilder, so the caller needs no cast.
        return (TypedRequestBuilder<TranscodeType>) super.n(width, height);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o(int value) {
        return (TypedRequestBuilder<TranscodeType>) super.o(value);
    }

    @Override
    public i5.a_2 a(i5.a_2 options) {
        // Routes through super.A_2, not super.a, so a and A_2 give the same result here.
        return (TypedRequestBuilder<TranscodeType>) super.A_2(options);
    }

    @Override
    public Object clone() {
        // Returns c_5(), so clone yields a TypedRequestBuilder, though typed as Object.
        return c_5();
    }

    @Override
    public i5.a_2 d(Class<?> cls) {
        return (TypedRequestBuilder<TranscodeType>) super.d(cls);
    }

    @Override
    public i5.a_2 e(t4.k_2 cacheStrategy) {
        return (TypedRequestBuilder<TranscodeType>) super.e(cacheStrategy);
    }

    @Override
    public i5.a_2 f(a5.k_2 downsampleStrategy) {
        return (TypedRequestBuilder<TranscodeType>) super.f(downsampleStrategy);
    }

    @Override
    public i5.a_2 i() {
        // Sets the inherited flag L and returns this same builder with no superclass call, so this
        // one changes the builder in place.
        L = true;
        return this;
    }

    @Override
    public i5.a_2 j() {
        return (TypedRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public i5.a_2 k() {
        return (TypedRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public i5.a_2 l() {
        return (TypedRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public i5.a_2 n(int width, int height) {
        return (TypedRequestBuilder<TranscodeType>) super.n(width, height);
    }

    @Override
    public i5.a_2 p(Priority priority) {
        return (TypedRequestBuilder<TranscodeType>) super.p(priority);
    }

    @Override
    public i5.a_2 r(r4.d_2 option, Object value) {
        return (TypedRequestBuilder<TranscodeType>) super.r(option, value);
    }

    @Override
    public i5.a_2 s(r4.c_2 key) {
        return (TypedRequestBuilder<TranscodeType>) super.s(key);
    }

    @Override
    public i5.a_2 t(boolean z) {
        return (TypedRequestBuilder<TranscodeType>) super.t(z);
    }

    @Override
    public i5.a_2 w(r4.h_2 transformation) {
        return (TypedRequestBuilder<TranscodeType>) x(transformation, true);
    }

    @Override
    public i5.a_2 y(boolean z) {
        return (TypedRequestBuilder<TranscodeType>) super.y(z);
    }

    @Override
    public RequestBuilder<TranscodeType> z(i5.f_2 listener) {
        return (TypedRequestBuilder<TranscodeType>) super.z(listener);
    }
}
