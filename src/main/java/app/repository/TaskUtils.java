package app.repository;

public final class TaskUtils {
    /**
     * The argument is not used after the first call, and each call returns a new instance.
     */
    public static ye.o_2 createTask(Object obj) {
        bb.c_2.d(obj);
        return new ye.o_2<>();
    }
}
