/*
 * Narrows the f_2 options type so chained option calls keep returning AppRequestOptions: each
 * override calls the superclass and casts its result, adding no behaviour.
 * AppRequestManager.setRequestOptions() converts other option objects into this class before
 * storing them, so options stored by that manager are of this type. The class is final, so no
 * subclass can narrow these return types further.
 */
package dk.torberel.app.util;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import e1.c_2;
import e1.e_2;
import e1.h_2;

import h1.j_2;

import o1.m_2;

import x1.a_2;
import x1.f_2;

public final class AppRequestOptions extends f_2
{
    @Override
    public AppRequestOptions g(j_2 strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public AppRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

    @Override
    public AppRequestOptions j(m_2 strategy) {
        return (AppRequestOptions) super.j(strategy);
    }

    @Override
    public AppRequestOptions k(int value) {
        return (AppRequestOptions) super.k(value);
    }

    @Override
    public AppRequestOptions l(int value) {
        return (AppRequestOptions) super.l(value);
    }

    @Override
    public AppRequestOptions m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public AppRequestOptions R() {
        return (AppRequestOptions) super.R();
    }

    @Override
    public AppRequestOptions S() {
        return (AppRequestOptions) super.S();
    }

    @Override
    public AppRequestOptions T() {
        return (AppRequestOptions) super.T();
    }

    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @Override
    public AppRequestOptions Y(int width, int height) {
        return (AppRequestOptions) super.Y(width, height);
    }

    @Override
    public AppRequestOptions Z(int value) {
        return (AppRequestOptions) super.Z(value);
    }

    @Override
    public AppRequestOptions a0(Priority priority)
    {
        return (AppRequestOptions) super.a0(priority);
    }

    /**
     * Y links the option's type to the value's type at compile time.
     */
    @Override
    public <Y> AppRequestOptions f0(e_2<Y> option, Y value) {
        return (AppRequestOptions) super.f0(option, value);
    }

    @Override
    public AppRequestOptions g0(c_2 key)
    {
        return (AppRequestOptions) super.g0(key);
    }

    @Override
    public AppRequestOptions h0(float value) {
        return (AppRequestOptions) super.h0(value);
    }

    @Override
    public AppRequestOptions i0(boolean flag)
    {
        return (AppRequestOptions) super.i0(flag);
    }

    @Override
    public AppRequestOptions j0(h_2<Bitmap> transformation)
    {
        return (AppRequestOptions) super.j0(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final AppRequestOptions n0(h_2... transformations)
    {
        return (AppRequestOptions) super.n0(transformations);
    }

    @Override
    public AppRequestOptions o0(boolean flag)
    {
        return (AppRequestOptions) super.o0(flag);
    }

    /**
     * AppRequestManager.setRequestOptions() calls b() on a fresh instance and relies on this cast
     * to get an AppRequestOptions back.
     */
    @Override
    public AppRequestOptions b(a_2<?> options)
    {
       return (AppRequestOptions) super.b(options);
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    /**
     * Whether the clone shares any mutable state with the original is decided by the superclass;
     * this override only narrows the type.
     */
    @Override
    public AppRequestOptions clone()
    {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions f(Class<?> resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }
}
