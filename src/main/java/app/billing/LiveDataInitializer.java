package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.v_2;

import pelreTro.PelreTroRepository;

public final class LiveDataInitializer extends Lambda implements Function0 {
    public final BillingRepository billingRepository;

    public LiveDataInitializer(BillingRepository billingRepository) {
        super(0);
        this.billingRepository = billingRepository;
    }

    /**
     * preferences is created on the first call only and reused after that. Every call still
     * returns a new, separate androidx.lifecycle.v_2 instance.
     */
    @Override
    public Object b() {
        BillingRepository billingRepository = this.billingRepository;
        if (billingRepository.preferences == null) {
            billingRepository.preferences = PelreTroRepository.companion.getInstance(billingRepository.application);
        }
        return new v_2<>();
    }
}
