/*
 * Glide model loader that turns a GlideUrl into LoadData whose fetcher reads the URL over HTTP,
 * with a timeout taken from the request options. A ModelCache shared through the factory maps each
 * URL to the first equal instance seen. Later requests then reuse that instance as both the load
 * key and the fetch target. The loader accepts every GlideUrl.
 */
package imageloaders;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;
import java.util.Objects;

import glidemodel.GlideUrl;
import glidemodel.ModelCache;
import glidemodel.ModelLoader;
import glidemodel.ModelLoaderFactory;
import glidemodel.MultiModelLoaderFactory;

import glideoptions.Option;
import glideoptions.Options;

public class HttpUrlModelLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Default of 2500 milliseconds, used when a request sets no timeout of its own.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public static class HttpUrlModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One cache per factory, bounded at 500 entries, shared by every loader the factory
         * builds.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlModelLoader(this.modelCache);
        }
    }

    public HttpUrlModelLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(GlideUrl url) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        GlideUrl url = model;
        ModelCache<GlideUrl, GlideUrl> currentCache = this.modelCache;
        // The cache may be null if the loader was constructed directly with null; the URL is then
        // used as given.
        if (currentCache != null) {
            // Reuse an equal URL instance that was seen before
            ModelCache.ModelKey key = ModelCache.ModelKey.get(url, 0, 0);
            Object cached = currentCache.cache.get(key);
            // Returns the pooled key before the put, which is why a fresh key is taken for the
            // insert below.
            key.release();
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                ModelCache<GlideUrl, GlideUrl> cacheToFill = this.modelCache;
                Objects.requireNonNull(cacheToFill);
                cacheToFill.cache.put(ModelCache.ModelKey.get(url, 0, 0), url);
            } else {
                url = cachedUrl;
            }
        }
        int timeout = options.get(TIMEOUT).intValue();
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }
}
