package app.collectibles;

import com.syrolio.clickcrick.model.Collectibles;

/**
 * Builds a Collectibles from a snapshot, starting from the same defaults GetCollectiblesLambda
 * inserts. Fields the snapshot lacks keep those defaults.
 */
public final class CollectiblesSnapshotHandler extends ye.h_2 implements xe.l_2 {
    public final re.d_2<Collectibles> continuation;

    public CollectiblesSnapshotHandler(re.d_2<? super Collectibles> continuation) {
        super(1);
        this.continuation = (re.d_2<Collectibles>) continuation;
    }

    @Override
    public Object i(Object obj) {
        ac.a_2 dataSnapshot = (ac.a_2) obj;
        Collectibles collectibles = new Collectibles(0, 0, 0, 0, 0L, false, false, false, 255, null);
        // Values pass through String.valueOf, so both numbers and numeric strings parse.
        // Non-numeric text makes parseInt throw before the continuation is resumed.
        if (dataSnapshot.b() && dataSnapshot.a("coins").e() != null) {
            collectibles.setCoins(Integer.parseInt(String.valueOf(dataSnapshot.a("coins").e())));
        }
        if (dataSnapshot.b() && dataSnapshot.a("lastInvocationTime").e() != null) {
            collectibles.setLastCoinsAdInvocation(Long.parseLong(String.valueOf(dataSnapshot.a("lastInvocationTime").e())));
        }
        if (dataSnapshot.b() && dataSnapshot.a("followedOnInstagram").e() != null) {
            // parseBoolean gives false for anything except "true", ignoring case.
            collectibles.setFollowedOnInstagram(Boolean.parseBoolean(String.valueOf(dataSnapshot.a("followedOnInstagram").e())));
        }
        if (dataSnapshot.b() && dataSnapshot.a("sharedOnWhatsapp").e() != null) {
            collectibles.setSharedOnWhatsapp(Boolean.parseBoolean(String.valueOf(dataSnapshot.a("sharedOnWhatsapp").e())));
        }
        if (dataSnapshot.b() && dataSnapshot.a("medicalKits").e() != null) {
            collectibles.setMedicalKits(Integer.parseInt(String.valueOf(dataSnapshot.a("medicalKits").e())));
        }
        this.continuation.resumeWith(collectibles);
        return pe.i_2.a;
    }
}
