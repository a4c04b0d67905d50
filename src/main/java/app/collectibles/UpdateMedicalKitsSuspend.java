package app.collectibles;

import com.syrolio.clickcrick.R;

import dispatch.core.a0_2;

import l8.nr1;

/**
 * Coroutine body that writes the medical kit count to the "medicalKits" child under the
 * db_key_collectibles path.
 */
@te.e_2(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$updateMedicalKitsToNetwork$1", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateMedicalKitsSuspend extends te.h_2 implements xe.p_2 {
    public final int medicalKits;
    public final CollectiblesRepository repository;

    public UpdateMedicalKitsSuspend(CollectiblesRepository collectiblesRepository, int medicalKits, re.d_2 continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
        this.medicalKits = medicalKits;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        // Keeps the captured count, so each run writes the value fixed at construction.
        return new UpdateMedicalKitsSuspend(this.repository, this.medicalKits, continuation);
    }

    @Override
    public Object h(Object obj, Object obj2) {
        return ((UpdateMedicalKitsSuspend) create((a0_2) obj, (re.d_2) obj2)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.c_2.d(obj);
        ac.e_2 child = aa.a_2.i(rd.a_2.a).a(this.repository.application.getApplicationContext().getString(R.string.db_key_collectibles)).e(nr1.b(rd.a_2.a).f.o2()).e("medicalKits");
        int medicalKits = this.medicalKits;
        // The body returns at once after registering the listener. The caller never learns whether
        // the write failed.
        child.g(new Integer(medicalKits)).f(UpdateMedicalKitsFailureListener.INSTANCE);
        return pe.i_2.a;
    }
}
