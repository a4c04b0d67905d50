/*
 * Holds one lazily created RepoProvider shared by the whole process, handed out by the companion's
 * getInstance.
 */
package app.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RepoProvider {
    /**
     * Volatile so that a thread reading a non-null value also sees the object fully constructed.
     */
    public static volatile RepoProvider instance;
    public static final RepoProvider.Companion Companion = new RepoProvider.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Double-checked locking around the shared instance.
        public final RepoProvider getInstance() {
            RepoProvider instance = RepoProvider.instance;
            if (instance == null) {
                synchronized (this) {
                    // Read again under the lock, since another thread may have created the
                    // instance in the meantime.
                    instance = RepoProvider.instance;
                    if (instance == null) {
                        instance = new RepoProvider();
                        RepoProvider.instance = instance;
                    }
                }
            }

            return instance;

        }

    }
}
