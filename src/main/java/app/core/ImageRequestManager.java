/*
 * A Glide RequestManager whose request builders are TypedRequestBuilder instances: k constructs
 * one for any resource class, and m, l and loadResource return their builders cast to that type. p
 * hands options to the superclass as an AppRequestBuilder.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide,lifecycle,treeNode,context);
    }

    @Override
    public RequestBuilder<Drawable> m() {
        return (TypedRequestBuilder<Drawable>) super.m();
    }

    @Override
    public void p(i5.g_2 options) {

        if (options instanceof AppRequestBuilder) {
            super.p(options);
        } else {
            // Options that are already an AppRequestBuilder pass through unchanged; others are
            // first applied onto a new one through a.
            super.p(new AppRequestBuilder().a(options));
        }
    }


    @Override
    public RequestBuilder<Bitmap> l() {
        return (TypedRequestBuilder<Bitmap>) this.k(Bitmap.class).A_2(C);
    }


    @Override
    public <ResourceType> RequestBuilder<ResourceType> k(Class<ResourceType> resourceClass) {
        return new TypedRequestBuilder<>(
                this.s,this,resourceClass,this.t);
    }

    public TypedRequestBuilder<Drawable> loadResource(Integer resId) {
        // Goes through this class's m override, so the resource id is set on the builder that m
        // returns.
        return (TypedRequestBuilder<Drawable>) m().G(resId);
    }


}
