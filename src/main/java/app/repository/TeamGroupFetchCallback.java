package app.repository;

import com.syrolio.clickcrick.model.Team;
import com.syrolio.clickcrick.model.TeamWithGroup;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback run once per team document of a group. It pairs each team with the group number and
 * resumes when the list reaches the query's size.
 */
public final class TeamGroupFetchCallback extends Lambda implements Function1 {
    public final List<TeamWithGroup> teams;
    public final QueryDocumentSnapshot groupDocument;
    public final QuerySnapshot snapshot;
    public final Continuation<List<TeamWithGroup>> continuation;
    public final TeamRepo repo;

    public TeamGroupFetchCallback(List<TeamWithGroup> teams, QueryDocumentSnapshot groupDocument, QuerySnapshot snapshot, Continuation<? super List<TeamWithGroup>> continuation, TeamRepo repo) {
        super(1);
        this.teams = teams;
        this.groupDocument = groupDocument;
        this.snapshot = snapshot;
        this.continuation = (Continuation<List<TeamWithGroup>>) continuation;
        this.repo = repo;
    }

    @Override
    public Object invoke(Object obj) {
        DocumentSnapshot teamInfo = (DocumentSnapshot) obj;
        String id = teamInfo.getId();
        Intrinsics.checkNotNullExpressionValue(id, "teamInfo.id");
        // String.valueOf turns a missing field into the text "null", never a null reference.
        String shortName = String.valueOf(teamInfo.get("shortName"));
        String name = String.valueOf(teamInfo.get("name"));
        Long rank = teamInfo.getLong("rank");
        // A team without a rank gets rank 10
        int rankValue = rank != null ? (int) (long) rank : 10;
        // Holds null when the document has no imgUrl.
        String imgUrl = teamInfo.get("imgUrl", String.class);
        Team team = new Team(id, shortName, name, rankValue, imgUrl);
        // Same shared list as the field. Every callback of one query must append to this one list.
        List<TeamWithGroup> teams = this.teams;
        Long groupValue = groupDocument.getLong("group");
        // A group document without "group" puts the team in group 0.
        int groupNo = (groupValue != null ? (int) (long) groupValue : 0);
        teams.add(new TeamWithGroup(team, groupNo));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TeamSeriesGroupLambda(repo, team).invoke(c));
        // Resume once every team of the query has been read
        if (teams.size() == snapshot.size()) {
            // The size reaches the snapshot size only once, so resuming happens at most once. The
            // shared list must start empty and get one add per document (null for one that failed).
            continuation.resumeWith(CollectionsKt.toMutableList(CollectionsKt.sortedWith(CollectionsKt.filterNotNull(teams), TeamRepo.TeamWithGroupRanking.Companion)));
        }
        return Unit.INSTANCE;
    }

    // A team whose document failed to load counts as an empty entry, so the caller is resumed once
    // every team of the query is accounted for.
    static void countMissing(List<TeamWithGroup> teams, QuerySnapshot snapshot, Continuation<? super List<TeamWithGroup>> continuation) {
        teams.add(null);
        if (teams.size() == snapshot.size()) continuation.resumeWith(CollectionsKt.toMutableList(CollectionsKt.sortedWith(CollectionsKt.filterNotNull(teams), TeamRepo.TeamWithGroupRanking.Companion)));
    }
}
