package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;

import pelreTro.PelreTroRepository;

public final class LiveDataInitializer extends Lambda implements Function0 {
    public final BillingRepository billingRepository;

    public LiveDataInitializer(BillingRepository billingRepository) {
        super(0);
        this.billingRepository = billingRepository;
    }

    /**
     * preferences is created on the first call only and reused after that. Every call still
     * returns a new, separate MutableLiveData instance.
     */
    @Override
    public Object invoke() {
        BillingRepository billingRepository = this.billingRepository;
        if (billingRepository.pelreTroRepository == null) {
            billingRepository.pelreTroRepository = PelreTroRepository.Companion.getInstance(billingRepository.application);
        }
        return new MutableLiveData<>();
    }
}
