package app.ui.adapter;

/**
 * The rename screen's name for BraveMexAdapter.
 */
public final class MatchPlayerAdapter2 extends BraveMexAdapter {
    public MatchPlayerAdapter2(ValueCallback editListener) {
        super(editListener);
    }
}
