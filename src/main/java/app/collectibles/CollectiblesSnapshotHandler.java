/*
 * Turns one database snapshot into a Collectibles object and hands it to a waiting coroutine.
 * invoke reads five child keys and sets a field only when the snapshot exists and that child holds
 * a non-null value. It then resumes the continuation with the result. A field whose child is
 * missing keeps what the new Collectibles started with.
 */
package app.collectibles;

import com.google.firebase.database.DataSnapshot;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.syrolio.clickcrick.model.Collectibles;

public final class CollectiblesSnapshotHandler extends Lambda implements Function1 {
    public final Continuation<Collectibles> continuation;

    public CollectiblesSnapshotHandler(Continuation<? super Collectibles> continuation) {
        super(1);
        this.continuation = (Continuation<Collectibles>) continuation;
    }

    @Override
    public Object invoke(Object obj) {
        DataSnapshot dataSnapshot = (DataSnapshot) obj;
        Collectibles collectibles = new Collectibles();
        if (dataSnapshot.exists() && dataSnapshot.child("coins").getValue() != null) {
            // Values go through String.valueOf before parsing, so a stored 25 becomes "25" and
            // then 25. A stored 2.5 becomes "2.5", and parseInt throws NumberFormatException, as
            // it does for any number outside the int range.
            collectibles.setCoins(Integer.parseInt(String.valueOf(dataSnapshot.child("coins").getValue())));
        }
        if (dataSnapshot.exists() && dataSnapshot.child("lastInvocationTime").getValue() != null) {
            collectibles.setLastCoinsAdInvocation(Long.parseLong(String.valueOf(dataSnapshot.child("lastInvocationTime").getValue())));
        }
        if (dataSnapshot.exists() && dataSnapshot.child("followedOnInstagram").getValue() != null) {
            // parseBoolean yields true only for the text "true" in any letter case; any other
            // stored value sets false.
            collectibles.setFollowedOnInstagram(Boolean.parseBoolean(String.valueOf(dataSnapshot.child("followedOnInstagram").getValue())));
        }
        if (dataSnapshot.exists() && dataSnapshot.child("sharedOnWhatsapp").getValue() != null) {
            collectibles.setSharedOnWhatsapp(Boolean.parseBoolean(String.valueOf(dataSnapshot.child("sharedOnWhatsapp").getValue())));
        }
        if (dataSnapshot.exists() && dataSnapshot.child("medicalKits").getValue() != null) {
            collectibles.setMedicalKits(Integer.parseInt(String.valueOf(dataSnapshot.child("medicalKits").getValue())));
        }
        this.continuation.resumeWith(collectibles);
        return Unit.INSTANCE;
    }
}
