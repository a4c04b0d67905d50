package app.collectibles;

import com.syrolio.clickcrick.R;

import dispatch.core.a0_2;

import l8.nr1;

/**
 * Coroutine body that writes the coin count to the "coins" child under the db_key_collectibles
 * path.
 */
@te.e_2(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateUserCoinsToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateUserCoinsSuspend extends te.h_2 implements xe.p_2 {
    public final int coins;
    public final CollectiblesRepository repository;

    public UpdateUserCoinsSuspend(CollectiblesRepository collectiblesRepository, int coins, re.d_2 continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.coins = coins;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        // Keeps the captured count, so each run writes the value fixed at construction.
        return new UpdateUserCoinsSuspend(this.repository, this.coins, continuation);
    }

    @Override
    public Object h(Object obj, Object obj2) {
        return ((UpdateUserCoinsSuspend) create((a0_2) obj, (re.d_2) obj2)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.c_2.d(obj);
        ac.e_2 child = aa.a_2.i(rd.a_2.a).a(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).e(nr1.b(rd.a_2.a).f.o2()).e("coins");
        int coins = this.coins;
        // The body returns without waiting on the write. Failures reach only the shared listener.
        child.g(new Integer(coins)).f(UpdateUserCoinsFailureListener.INSTANCE);
        return pe.i_2.a;
    }
}
