package app.collectibles;

import com.syrolio.clickcrick.model.Collectibles;

import dispatch.core.a0_2;

/**
 * Coroutine body that returns the locally stored collectibles and never returns null.
 */
@te.e_2(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$getCollectibles$2", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class GetCollectiblesLambda extends te.h_2 implements xe.p_2 {

    public final CollectiblesRepository repository;

    public GetCollectiblesLambda(CollectiblesRepository collectiblesRepository, re.d_2 continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        return new GetCollectiblesLambda(this.repository, continuation);
    }

    @Override
    public Object h(Object obj, Object obj2) {
        return ((GetCollectiblesLambda) create((a0_2) obj, (re.d_2) obj2)).invokeSuspend(pe.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bb.c_2.d(obj);
        Collectibles collectibles = this.repository.collectiblesDao.getCollectibles();
        // A missing row is replaced by the default collectibles and inserted before returning, so
        // the next read finds it instead of inserting again.
        if (collectibles == null) {
            collectibles = new Collectibles(0, 0, 0, 0, 0L, false, false, false, 255, null);
            this.repository.collectiblesDao.insert(collectibles);
        }
        return collectibles;
    }
}
