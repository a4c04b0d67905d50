/*
 * Glide model loader for MediaStore video URIs that serves thumbnail-sized requests from
 * MediaStore's stored video thumbnails. handles mirrors LocalUriModelLoader by taking only
 * MediaStore URIs with a "video" path segment. buildLoadData returns null, so other loaders get
 * the request, unless the size counts as a thumbnail and the TARGET_FRAME option is exactly -1.
 */
package imageloaders;

import glidevideo.VideoFrameOptions;

import android.content.Context;
import android.net.Uri;

import app.cache.key.ObjectKey;

import glidefetch.ThumbFetcher;

import media.MediaStoreChecks;

import java.io.InputStream;

import glidemodel.ModelLoader;
import glidemodel.ModelLoaderFactory;
import glidemodel.MultiModelLoaderFactory;

import glideoptions.Options;

public class VideoUriModelLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public static class VideoUriModelLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public VideoUriModelLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriModelLoader(this.context);
        }
    }

    public VideoUriModelLoader(Context context) {
        // Holds the application context so the loader does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreChecks.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        if (MediaStoreChecks.isThumbnailSize(width, height)) {
            // A null option also leads to returning null below.
            Long targetFrame = options.get(VideoFrameOptions.TARGET_FRAME);
            // Thumbnails are only used when the default frame (-1) is requested
            if (targetFrame != null && targetFrame.longValue() == -1L) {
                // Example: a thumbnail-sized request for frame 1000 skips this and returns null,
                // since a stored thumbnail cannot show a chosen frame.
                return new LoadData<>(new ObjectKey(uri), ThumbFetcher.build(this.context, uri, new ThumbFetcher.VideoThumbnailQuery(this.context.getContentResolver())));
            }
            return null;
        }
        return null;
    }
}
