// Stand-in for com.bumptech.glide.RequestManager (Glide is not served); see Glide.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class RequestManager {
    protected final Glide glide;
    protected final Context context;

    /**
     * Lifecycle and tree node are ignored, so requests never pause, resume or cancel with the host
     * as Glide's do.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    public RequestBuilder<Drawable> asDrawable() { return as(Drawable.class); }

    public RequestBuilder<Bitmap> asBitmap() { return as(Bitmap.class); }

    public RequestBuilder<Drawable> load(Integer resourceId) { return asDrawable().load(resourceId); }

    public RequestBuilder<Drawable> load(String string) { return asDrawable().load(string); }

    public RequestBuilder<Drawable> load(Drawable drawable) { return asDrawable().load(drawable); }

    public RequestBuilder<Drawable> load(Object model) { return asDrawable().load(model); }

    // Loads run at once here, so clearing a view only empties it.
    public void clear(View view) {
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
    }
}
