/*
 * Process-wide holder created on first request through Companion.getInstance. The instance field
 * is volatile and is checked again inside the lock, so callers racing on first use all get the
 * same object. The Application passed on later calls is ignored, and the constructor keeps nothing
 * from it.
 */
package app.repository;

import android.app.Application;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RepoHolder {

    public static volatile RepoHolder instance;

    public static final Companion Companion = new Companion(null);

    public RepoHolder(Application application) {
    }

    public static RepoHolder getInstance(Application application) {
        return Companion.getInstance(application);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        // Lazily creates the shared instance with double-checked locking.
        public final RepoHolder getInstance(Application application) {
            RepoHolder temp = instance;
            if (temp == null) {
                synchronized (this) {
                    temp = instance;
                    if (temp == null) {
                        temp = new RepoHolder(application);
                        instance = temp;
                    }
                }
            }
            return temp;
        }
    }

}
