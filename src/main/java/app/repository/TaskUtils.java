/*
 * Rethrows a failed coroutine result, otherwise returns a new empty ObjectRef.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

public final class TaskUtils {
    public static Ref.ObjectRef createTask(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Ref.ObjectRef<>();
    }
}
