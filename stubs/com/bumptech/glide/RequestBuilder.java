// Stand-in for com.bumptech.glide.RequestBuilder (Glide is not served); see Glide. into() sets,
// at once: a drawable or a (non-zero) resource model; otherwise (a URL, nothing, or id 0) the
// error drawable, else the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class RequestBuilder<TranscodeType> implements Cloneable {
    protected final Glide glide;
    protected final RequestManager requestManager;
    protected final Class<TranscodeType> transcodeClass;
    protected final Context context;
    private Object model;
    private int placeholderId, errorId, width = -1, height = -1;
    private ImageView.ScaleType scaleType;

    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) { return load((Object) resourceId); }

    public RequestBuilder<TranscodeType> load(String string) { return load((Object) string); }

    public RequestBuilder<TranscodeType> load(Drawable drawable) { return load((Object) drawable); }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    /**
     * Stored but never read by into(), so no image is resized here, unlike Glide, which loads at
     * this size.
     */
    public RequestBuilder<TranscodeType> override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestBuilder<TranscodeType> override(int size) { return override(size, size); }

    public RequestBuilder<TranscodeType> centerInside() {
        scaleType = ImageView.ScaleType.CENTER_INSIDE;
        return this;
    }

    public RequestBuilder<TranscodeType> centerCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public RequestBuilder<TranscodeType> fitCenter() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestBuilder<TranscodeType> clone() {
        try {
            return (RequestBuilder<TranscodeType>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs at once and returns the view, where Glide loads later and returns a ViewTarget; a
     * String that is a file path also gets no image here.
     */
    public ImageView into(ImageView view) {
        if (scaleType != null) view.setScaleType(scaleType);
        if (model instanceof Drawable) view.setImageDrawable((Drawable) model);
        else if (model instanceof Integer && (Integer) model != 0) view.setImageResource((Integer) model);
        else if (errorId != 0) view.setImageResource(errorId);
        else if (placeholderId != 0) view.setImageResource(placeholderId);
        else view.setImageDrawable(null);
        return view;
    }
}
