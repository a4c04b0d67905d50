// Stand-in for com.bumptech.glide.Glide (Glide is not served): with(...) gives a RequestManager
// whose requests put the image resource, placeholder or error drawable on the ImageView at once.
// No image is fetched over the network here: a URL request shows its error drawable (else its
// placeholder), as Glide does when the load fails.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import java.util.Collections;

public class Glide {
    private static Glide glide;

    private Glide() {}

    public static synchronized Glide get(Context context) {
        if (glide == null) glide = new Glide();
        return glide;
    }

    private static final Lifecycle LIFECYCLE = new Lifecycle() {
        public void addListener(Object listener) {}

        public void removeListener(Object listener) {}
    };

    private static final RequestManagerTreeNode TREE = Collections::emptySet;

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), LIFECYCLE, TREE, context);
    }

    public static RequestManager with(Activity activity) { return with((Context) activity); }

    public static RequestManager with(Fragment fragment) { return with(fragment.requireContext()); }

    public static RequestManager with(View view) { return with(view.getContext()); }
}
