package app.collectibles;

import com.syrolio.clickcrick.R;

import dispatch.core.a0_2;

import l8.nr1;

/**
 * Coroutine body that writes the energy bottle count to the "energyBottles" child under the
 * db_key_collectibles path.
 */
@te.e_2(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateEnergyBottlesToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateEnergyBottlesSuspend extends te.h_2 implements xe.p_2 {
    public final int energyBottles;
    public final CollectiblesRepository repository;

    public UpdateEnergyBottlesSuspend(CollectiblesRepository collectiblesRepository, int energyBottles, re.d_2 continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.energyBottles = energyBottles;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        // The new instance keeps the captured count, so each run writes the value fixed at
        // construction.
        return new UpdateEnergyBottlesSuspend(this.repository, this.energyBottles, continuation);
    }

    @Override
    public Object h(Object obj, Object obj2) {
        return ((UpdateEnergyBottlesSuspend) create((a0_2) obj, (re.d_2) obj2)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.c_2.d(obj);
        ac.e_2 child = aa.a_2.i(rd.a_2.a).a(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).e(nr1.b(rd.a_2.a).f.o2()).e("energyBottles");
        int energyBottles = this.energyBottles;
        // The body returns right after registering the listener, without waiting for the write's
        // outcome. Failures reach only the shared listener.
        child.g(new Integer(energyBottles)).f(UpdateEnergyBottlesFailureListener.INSTANCE);
        return pe.i_2.a;
    }
}
