package app.repository;

import com.syrolio.clickcrick.model.UserSeriesStats;

import java.util.List;

public final class DocumentsFailureListener implements h9.e_2 {

    public final re.d_2<List<UserSeriesStats>> $continuation;

    public DocumentsFailureListener(re.d_2<? super List<UserSeriesStats>> continuation) {
        this.$continuation = (re.d_2<List<UserSeriesStats>>) (re.d_2) continuation;
    }

    @Override
    public final void a(Exception exception) {
        z6.v_2.g(exception, "exception");
        // The caller is resumed normally with qe.n_2.s rather than with the exception; the error
        // is only logged.
        this.$continuation.resumeWith(qe.n_2.s);
        ErrorLogger.logError(exception, new StringBuilder().append("Error getting documents: "));
    }
}
