package crypto.onboarding;

import com.renterio.crypto_impl.data.DataModuleKt;
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAboutYouStepRaw;
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAmlQuestionsStepRaw;
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoKycStepRaw;
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoLegalStuffStepRaw;
import com.renterio.crypto_impl.di.DomainModuleKt;
import com.renterio.crypto_impl.ui.UiModuleKt;

import app.factories.ProviderFactory;
import norvobex.OnboardingStepRawMapper;
import onboarding.step.OnBoardingStepProvider;
import onboarding.step.UnknownStepProvider;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import yu.B_2;
import yu.o_2;
import yu.z_2;

/**
 * Module list for crypto onboarding, built once when the class loads.
 */
public final class NorvoBexModules {
    /**
     * Raw ArrayList holding the domain, data and UI modules, followed by the step provider entry.
     */
    @NotNull
    public static final ArrayList onboardingModules;

    static {
        ArrayList modules = z_2.j0((Collection) DomainModuleKt.domainModule.b(DataModuleKt.dataModule), UiModuleKt.uiModule);
        // A null zo.a_2.g throws NullPointerException here, during static initialisation.
        zo.a_2.g.getClass();
        // Every step class registered below must be usable as an OnBoardingStepProvider.
        Class baseType = OnBoardingStepProvider.class;
        B_2 labels;
        // labels and subtypes both start from the same B_2.a value. Each .d call pairs a raw class
        // with its "step" label. A label must match the incoming value exactly and must not
        // repeat.
        B_2 subtypes = labels = B_2.a;
        // Polymorphic "step" adapter for the crypto onboarding steps, with an unknown-step fallback
        onboardingModules = z_2.j0(modules,
                ProviderFactory.create("crypto_onboarding",
                o_2.c(new zo.a_2<>(baseType, "step", labels, subtypes, null, null)
                .d(CryptoAboutYouStepRaw.class, "crypto.v1.default.about_you")
                .d(CryptoAmlQuestionsStepRaw.class, "crypto.v1.default.aml_answers")
                .d(CryptoLegalStuffStepRaw.class, "crypto.v1.default.legal_stuff")
                .d(CryptoKycStepRaw.class, "crypto.v1.default.kyc_verification").b(UnknownStepProvider.INSTANCE).c()), new OnboardingStepRawMapper()));
    }
}
