package app.billing;

import androidx.lifecycle.v_2;

import pelreTro.PelreTroRepository;

public final class LiveDataInitializer extends ye.h_2 implements xe.a_2 {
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
