package app.collectibles;

import com.syrolio.clickcrick.R;

import dispatch.core.a0_2;

import l8.nr1;

/**
 * Coroutine body that writes the sharedOnWhatsapp flag to its child under the db_key_collectibles
 * path.
 */
@te.e_2(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateSharedOnWhatsappToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateSharedOnWhatsappSuspend extends te.h_2 implements xe.p_2 {
    public final boolean sharedOnWhatsapp;
    public final CollectiblesRepository repository;

    public UpdateSharedOnWhatsappSuspend(CollectiblesRepository collectiblesRepository, boolean sharedOnWhatsapp, re.d_2 continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.sharedOnWhatsapp = sharedOnWhatsapp;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        // The first argument is ignored. Only the repository, the captured flag and the new
        // continuation carry over.
        return new UpdateSharedOnWhatsappSuspend(this.repository, this.sharedOnWhatsapp, continuation);
    }

    @Override
    public Object h(Object obj, Object obj2) {
        return ((UpdateSharedOnWhatsappSuspend) create((a0_2) obj, (re.d_2) obj2)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.c_2.d(obj);
        // The body does not wait on this write. A failure is only logged through the shared
        // listener and never reaches the caller.
        aa.a_2.i(rd.a_2.a).a(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).e(nr1.b(rd.a_2.a).f.o2()).e("sharedOnWhatsapp").g(this.sharedOnWhatsapp).f(UpdateSharedOnWhatsappFailureListener.INSTANCE);
        return pe.i_2.a;
    }
}
