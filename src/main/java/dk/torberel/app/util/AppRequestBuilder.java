/*
 * Narrows Glide's RequestBuilder so fluent chains keep the AppRequestBuilder type: each override
 * calls the superclass method and casts what it returns back to AppRequestBuilder<TranscodeType>,
 * adding no behaviour of its own. Builders come from AppRequestManager, whose as() calls the
 * package-private constructor with the manager's Glide, itself, the transcode class and its
 * Context. Every cast holds only while the superclass method returns an object of this runtime
 * class; any other result surfaces as a ClassCastException from the override.
 */
package dk.torberel.app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import e1.c_2;
import e1.h_2;

import h1.j_2;

import o1.m_2;

import x1.a_2;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
{
    /**
     * Package-private: only code in dk.torberel.app.util can create one, for example
     * AppRequestManager.as().
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                      Context context)
    {
        // All state is set up by RequestBuilder; this class adds no fields.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> p0(x1.e_2<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.p0(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b(a_2<?> requestOptions)
    {
        return (AppRequestBuilder<TranscodeType>) super.b(requestOptions);
    }

    /**
     * Overridden only to return the narrower type; whether the copy shares state with this builder
     * is decided by RequestBuilder.clone().
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> f(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.f(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(j_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h() {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public AppRequestBuilder<TranscodeType> j(m_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.j(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k(int value) {
        return (AppRequestBuilder<TranscodeType>) super.k(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l(int value) {
        return (AppRequestBuilder<TranscodeType>) super.l(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> C0(x1.e_2<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.C0(listener);
    }

    /**
     * The three load overloads are chosen by the argument's static type: a String variable selects
     * load(String), an Integer or an int literal selects load(Integer), and anything else,
     * including a String held in an Object variable, selects load(Object); a bare null literal is
     * ambiguous between Integer and String and does not compile.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> S() {
        return (AppRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    public AppRequestBuilder<TranscodeType> T() {
        return (AppRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public AppRequestBuilder<TranscodeType> U() {
        return (AppRequestBuilder<TranscodeType>) super.U();
    }

    /**
     * Both dimensions are forwarded unchanged; this class does no range checks on width or height.
     */
    @Override
    public AppRequestBuilder<TranscodeType> Y(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.Y(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Z(int value) {
        return (AppRequestBuilder<TranscodeType>) super.Z(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a0(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.a0(priority);
    }

    /**
     * The type parameter Y ties the option's type to the value's, so a mismatched value is
     * rejected at compile time.
     */
    @Override
    public <Y> AppRequestBuilder<TranscodeType> f0(e1.e_2<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.f0(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g0(c_2 key) {
        return (AppRequestBuilder<TranscodeType>) super.g0(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h0(float value) {
        return (AppRequestBuilder<TranscodeType>) super.h0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i0(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.i0(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(h_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.j0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> o0(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.o0(flag);
    }
}
