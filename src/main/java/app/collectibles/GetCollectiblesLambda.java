/*
 * Runs as a coroutine body that loads the stored Collectibles through the repository's DAO. When
 * nothing is stored yet, it creates a fresh Collectibles, inserts it and returns it. invoke builds
 * a new instance through create, bound to the given continuation, and runs its body at once.
 */
package app.collectibles;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.syrolio.clickcrick.model.Collectibles;


@DebugMetadata(c = "com.syrolio.clickcrick.utils.collectibles.CollectiblesRepository$getCollectibles$2", f = "CollectiblesRepository.kt", l = {}, m = "invokeSuspend")
public final class GetCollectiblesLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CollectiblesRepository repository;

    public GetCollectiblesLambda(CollectiblesRepository collectiblesRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = collectiblesRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetCollectiblesLambda(this.repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GetCollectiblesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this body was resumed with is a failure; invoke always passes
        // Unit.
        ResultKt.throwOnFailure(obj);
        Collectibles collectibles = this.repository.collectiblesDao.get();
        // On an empty store the first call inserts a default row, so later calls read that row
        // back.
        if (collectibles == null) {
            collectibles = new Collectibles();
            this.repository.collectiblesDao.insert(collectibles);
        }
        return collectibles;
    }
}
