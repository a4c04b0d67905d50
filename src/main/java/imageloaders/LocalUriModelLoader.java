/*
 * Glide model loader for MediaStore image URIs that serves small requests from MediaStore's stored
 * thumbnails. handles accepts a MediaStore URI only when no path segment is exactly "video",
 * leaving those to VideoUriModelLoader. buildLoadData returns LoadData keyed by the URI with a
 * thumbnail fetcher when the size counts as a thumbnail, and null otherwise, so Glide falls back
 * to other loaders.
 */
package imageloaders;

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

public class LocalUriModelLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public static class LocalUriModelLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public LocalUriModelLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new LocalUriModelLoader(this.context);
        }
    }

    public LocalUriModelLoader(Context context) {
        // Holds the application context so the loader does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri uri) {
        // contains matches whole segments: a path like media/external/video/media/5 is rejected,
        // while a segment "videos" would still pass.
        return MediaStoreChecks.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        if (MediaStoreChecks.isThumbnailSize(width, height)) {
            // The image thumbnail query reads through the content resolver, and ObjectKey makes
            // the URI itself the cache key.
            return new LoadData<>(new ObjectKey(uri), ThumbFetcher.build(this.context, uri, new ThumbFetcher.ImageThumbnailQuery(this.context.getContentResolver())));
        }
        return null;
    }
}
