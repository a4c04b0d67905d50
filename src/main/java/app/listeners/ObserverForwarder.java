/*
 * Adapts a Kotlin one-argument function into an androidx LiveData Observer, so that each emitted
 * value, null included, is passed to the function and the return value is dropped. The constructor
 * stores the function for any kind. All 29 switch branches (cases 0 to 27 plus default) make the
 * same non-null check on the function and then invoke it with the value, so the observable result
 * is identical for every kind.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.syrolio.clickcrick.MainActivity;
import com.syrolio.clickcrick.screens.leaderboard.LeaderBoardFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Forwards LiveData values to a function; kind only selects which screen class is touched first.
public final class ObserverForwarder implements Observer {

    /**
     * Called once per emission. If it was stored as null, the check in whichever branch runs
     * throws before the call.
     */
    public final Function1 function;
    /**
     * Values 0 to 27 reach their own case and any other value reaches default. Since the branches
     * forward identically, reusing a number for a different function does not change what happens.
     */
    public final int kind;

    /**
     * The switch has only a default branch, so the final field is assigned for every n and
     * construction never skips it.
     */
    public ObserverForwarder(Function1 function1, int n) {
        this.kind = n;
        switch (n) {
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final void onChanged(Object object) {
        // LiveData calls onChanged on the main thread, so the forwarded function also runs there
        // and holds up the UI while it works.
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
            case 6: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 9: {
                int n = LeaderBoardFragment.index;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 10: {
                int n = LeaderBoardFragment.index;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 11: {
                int n = LeaderBoardFragment.index;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
            // Any kind outside 0 to 27, negative values included, ends here with the same check
            // and the same forwarding.
            default: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(object);
                break;
            }
        }
    }
}
