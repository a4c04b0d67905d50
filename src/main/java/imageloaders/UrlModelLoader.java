/*
 * Glide model loader that accepts any java.net.URL, wraps it in a GlideUrl and delegates to the
 * GlideUrl-to-InputStream loader that the factory obtains from the MultiModelLoaderFactory. Width,
 * height and options pass through unchanged, so caching and timeouts come from the delegate.
 */
package imageloaders;

import java.io.InputStream;
import java.net.URL;

import glidemodel.GlideUrl;
import glidemodel.ModelLoader;
import glidemodel.ModelLoaderFactory;
import glidemodel.MultiModelLoaderFactory;

import glideoptions.Options;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> glideUrlLoader;

    public static class UrlModelLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is resolved once, when this loader is built, and not per request.
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL url, int width, int height, Options options) {
        return this.glideUrlLoader.buildLoadData(new GlideUrl((URL) url), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        return true;
    }
}
