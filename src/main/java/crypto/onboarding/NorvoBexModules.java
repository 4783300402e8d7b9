package crypto.onboarding;

import com.renterio.crypto_impl.data.DataModuleKt;
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAboutYouStepRaw;
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoAmlQuestionsStepRaw;
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoKycStepRaw;
import com.renterio.crypto_impl.data.remote.raw.onboarding.CryptoLegalStuffStepRaw;
import com.renterio.crypto_impl.di.DomainModuleKtKt;
import com.renterio.crypto_impl.ui.CryptoScreensModuleKt;
import com.renterio.crypto_impl.ui.UiModuleKtKt;
import com.renterio.feature.investments.onboarding.data.remote.raw.CompletedRaw;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import app.factories.ProviderFactory;
import kotlin.collections.CollectionsKt;
import norvobex.OnboardingStepRawMapper;
import onboarding.step.OnBoardingStepProvider;
import onboarding.step.UnknownStepProvider;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Module list for crypto onboarding, built once when the class loads.
 */
public final class NorvoBexModules {
    /**
     * Raw ArrayList holding the domain, data and UI modules, followed by the step provider entry.
     * The UI modules are uiModule (UiModuleKt) and cryptoScreensModule, which holds the screens'
     * definitions that uiModule does not.
     */
    @NotNull
    public static final ArrayList onboardingModules;

    static {
        ArrayList modules = new ArrayList(CollectionsKt.plus((Collection) DomainModuleKtKt.getDomainModule().plus(DataModuleKt.getDataModule()), UiModuleKtKt.getUiModule().plus(CryptoScreensModuleKt.getCryptoScreensModule())));
        // Each withSubtype call pairs a raw class with its "step" label. A label must match the
        // incoming value exactly and must not repeat.
        // Polymorphic "step" adapter for the crypto onboarding steps, with an unknown-step fallback
        onboardingModules = new ArrayList(CollectionsKt.plus((Collection) modules,
                ProviderFactory.INSTANCE.create("crypto_onboarding",
                CollectionsKt.listOf(PolymorphicJsonAdapterFactory.of(OnBoardingStepProvider.class, "step")
                .withSubtype(CryptoAboutYouStepRaw.class, "crypto.v1.default.about_you")
                .withSubtype(CryptoAmlQuestionsStepRaw.class, "crypto.v1.default.aml_answers")
                .withSubtype(CryptoLegalStuffStepRaw.class, "crypto.v1.default.legal_stuff")
                .withSubtype(CryptoKycStepRaw.class, "crypto.v1.default.kyc_verification")
                // The step after the last one: the router ends the onboarding on Completed.
                .withSubtype(CompletedRaw.class, "completed").withDefaultValue(UnknownStepProvider.INSTANCE)), new OnboardingStepRawMapper())));
    }
}
