// Stand-in for com.bumptech.glide.manager.Lifecycle (Glide is not served).
package com.bumptech.glide.manager;

public interface Lifecycle {
    void addListener(Object listener);

    void removeListener(Object listener);
}
