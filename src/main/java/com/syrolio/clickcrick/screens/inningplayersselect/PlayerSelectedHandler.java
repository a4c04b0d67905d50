package com.syrolio.clickcrick.screens.inningplayersselect;

import app.databinding.FragmentInningPlayersSelectBinding;

import dd.p_2;

import ed.g_2;

import j6.hj1;

import ld.d_2;
import ld.h0_2;
import ld.v_2;

import players.InningPlayersSelectViewModel;

import qd.n_2;

import uc.j_2;

/**
 * Two-argument callback for player taps. Each call launches a separate PlayerSelectJob.
 */
public final class PlayerSelectedHandler extends g_2 implements p_2 {
    public final InningPlayersSelectViewModel viewModel;
    public final FragmentInningPlayersSelectBinding layout;

    @Override
    public Object g(Object playerIdArg, Object positionArg) {
        // The first argument must be a String and the second a Number, or the cast throws
        // ClassCastException. intValue truncates non-integer numbers.
        this.invoke((String) playerIdArg, ((Number) positionArg).intValue());
        return j_2.a;
    }

    public final void invoke(String playerId, int position) {
        v_2 dispatcher = h0_2.a;
        d_2.b(hj1.a(n_2.a), null, 0, new PlayerSelectJob(this.viewModel, playerId, this.layout, position, null), 3, null);
    }

    public PlayerSelectedHandler(InningPlayersSelectViewModel viewModel, FragmentInningPlayersSelectBinding layout) {
        super(2);
        this.viewModel = viewModel;
        this.layout = layout;
    }
}
