/*
 * Draws one child drawable chosen by matching the current view state against a state set stored
 * for each child, and falls back to a wildcard lookup when nothing matches. The state sets live in
 * StateDrawableState, which copies made through newDrawable share until mutate gives this drawable
 * its own copies. setConstantState keeps the typed stateList reference in step with the container
 * state.
 */
package app.ui.statedrawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StateDrawable extends LayoutInflaterHelper {

    public StateDrawableState stateList;
    public boolean mutated;

    /**
     * Wraps the given state in a new one, so its state-set array is shared with the original, then
     * picks the child for the current state.
     */
    public StateDrawable(StateDrawableState state, Resources res) {
        setConstantState(new StateDrawableState(state, this, res));
        onStateChange(getState());
    }

    @Override
    public void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        // Reselects the child after theming, since theme changes can alter the children.
        onStateChange(getState());
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);

        // Takes the first child whose state set matches; if none does, it retries with
        // StateSet.WILD_CARD.
        int idx = stateList.indexOfStateSet(stateSet);
        if (idx < 0) {
            idx = stateList.indexOfStateSet(StateSet.WILD_CARD);
        }

        // Reports a change if either the superclass or the child selection changed.
        return this.selectDrawable(idx) || changed;
    }

    // Leaves the drawable without a container state.
    public StateDrawable(StateDrawableState state) {
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public ContainerState createConstantState() {
        return createFreshState();
    }

    public static class StateDrawableState extends ContainerState {

        public int[][] mStateSets;

        public StateDrawableState(StateDrawableState orig,
                                  StateDrawable owner, Resources res) {
            super(orig, owner, res);

            if (orig != null) {
                // Perform a shallow copy and rely on mutate() to deep-copy.
                this.mStateSets = orig.mStateSets;
            } else {
                // With no original, there is one empty slot for each child.
                this.mStateSets = new int[this.children.length][];
            }
        }

        @Override
        public void copyStateSets() {
            final int[][] stateSets = this.mStateSets;
            // Clones each inner array and keeps null slots as null, so later edits no longer reach
            // drawables that shared the old arrays.
            final int N = stateSets.length;
            final int[][] stateSetsCopy = new int[N][];
            for (int i = N - 1; i >= 0; i--) {
                stateSetsCopy[i] = stateSets[i] != null ? stateSets[i].clone() : null;
            }
            this.mStateSets = stateSetsCopy;
        }

        public int indexOfStateSet(int[] stateSet) {
            final int[][] stateSets = this.mStateSets;
            // Scans childCount entries, not the array length, so slots past the child count are
            // ignored.
            final int count = this.childCount;

            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public Drawable newDrawable() {
            return new StateDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StateDrawable(this, res);
        }
    }

    public StateDrawableState createFreshState() {
        return new StateDrawableState(stateList, this, null);
    }

    @Override
    public void setConstantState(ContainerState state) {
        // Re-resolves the current child from the new state at the same index; when no child is
        // selected the index is negative and nothing is prepared.
        this.containerState = state;
        int idx = this.currentIndex;
        if (idx >= 0) {
            Drawable child = state.getChild(idx);
            this.currentDrawable = child;
            if (child != null) {
                prepareDrawable(child);
            }
        }
        this.previousDrawable = null;
        if (state instanceof StateDrawableState) {
            stateList = (StateDrawableState) state;
        }
    }

    @Override
    public Drawable mutate() {
        // Runs only once: the superclass mutates first, then the state sets are deep-copied, and
        // the flag blocks a second copy.
        if (!mutated) {
            super.mutate();
            this.stateList.copyStateSets();
            mutated = true;
        }
        return this;
    }
}
