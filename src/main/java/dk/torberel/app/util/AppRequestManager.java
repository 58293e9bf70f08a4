/*
 * Extends Glide's RequestManager so that builders it hands out are AppRequestBuilder objects and
 * the options it stores are AppRequestOptions objects. as() builds the AppRequestBuilder directly;
 * the other overrides call the superclass and cast its result.
 */
package dk.torberel.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import u1.h_2;
import u1.m_2;

import x1.f_2;

public class AppRequestManager extends RequestManager
{
    public AppRequestManager(Glide glide, h_2 lifecycle, m_2 treeNode, Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public synchronized AppRequestManager i(f_2 requestOptions) {
        return (AppRequestManager)super.i(requestOptions);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType>
                                                                           resourceClass) {
        // Passes this manager, with the inherited glide and context fields, to the package-private
        // AppRequestBuilder constructor.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // The cast holds only if super.asBitmap() creates its builder through the overridden as().
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public synchronized AppRequestManager w(f_2 requestOptions) {
        return (AppRequestManager)super.w(requestOptions);
    }

    @Override
    protected void setRequestOptions(f_2 toSet) {
        // Any other options object is wrapped: a plain f_2 becomes a new AppRequestOptions with
        // b(toSet) applied, while an AppRequestOptions is passed on as is; null fails instanceof
        // and so is passed to b().
        super.setRequestOptions(!(toSet instanceof AppRequestOptions) ? new AppRequestOptions().b(toSet) : toSet);
    }
}
