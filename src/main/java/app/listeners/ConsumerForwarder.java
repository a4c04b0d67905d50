/*
 * Adapts a Kotlin one-argument function into a Play services task success listener, so that
 * onSuccess passes the task result straight to the stored function and drops whatever it returns.
 * The kind number chosen at construction drives a switch. Every branch makes the same non-null
 * check on the function and the same call, so each kind behaves the same way.
 */
package app.listeners;

import com.syrolio.clickcrick.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerForwarder implements OnSuccessListener {

    public final Function1 function;
    public final int kind;

    /**
     * Stores kind, then the function. The switch has only a default branch, so the function is
     * assigned for every n, negative values included.
     */
    public ConsumerForwarder(Function1 function1, int n) {
        this.kind = n;
        switch (n) {
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        // If the function was stored as null, the check in every branch throws on the first result
        // before invoke is reached, rather than failing at construction.
        int simpleName = this.kind;
        switch (simpleName) {
            case 0: {
                Function1 function1 = this.function;
                int n = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(object);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
        }
    }
}
