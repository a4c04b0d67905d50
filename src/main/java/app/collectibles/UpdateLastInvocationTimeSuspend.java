package app.collectibles;

import com.syrolio.clickcrick.R;

import dispatch.core.a0_2;

import l8.nr1;

/**
 * Coroutine body that writes lastInvocationTime to its child under the db_key_collectibles path.
 */
@te.e_2(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateLastInvocationTimeToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateLastInvocationTimeSuspend extends te.h_2 implements xe.p_2 {
    public final long lastInvocationTime;
    public final CollectiblesRepository repository;

    public UpdateLastInvocationTimeSuspend(CollectiblesRepository collectiblesRepository, long lastInvocationTime, re.d_2 continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.lastInvocationTime = lastInvocationTime;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        // The copy carries the same long, so a rerun writes the value captured at construction.
        return new UpdateLastInvocationTimeSuspend(this.repository, this.lastInvocationTime, continuation);
    }

    @Override
    public Object h(Object obj, Object obj2) {
        return ((UpdateLastInvocationTimeSuspend) create((a0_2) obj, (re.d_2) obj2)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.c_2.d(obj);
        ac.e_2 child = aa.a_2.i(rd.a_2.a).a(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).e(nr1.b(rd.a_2.a).f.o2()).e("lastInvocationTime");
        long lastInvocationTime = this.lastInvocationTime;
        // The value is boxed as a Long, keeping the full 64-bit number. The body returns without
        // waiting on the write, and failures go only to the shared listener.
        child.g(new Long(lastInvocationTime)).f(UpdateLastInvocationFailureListener.INSTANCE);
        return pe.i_2.a;
    }
}
