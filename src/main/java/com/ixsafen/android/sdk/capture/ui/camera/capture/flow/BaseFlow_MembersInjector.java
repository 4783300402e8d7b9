/*
 * Injects a DocumentConfigurationManager into the documentConfigurationManager field of a BaseFlow
 * that already exists. injectMembers asks the held provider for a value each time it runs and
 * hands it to the static setter. Callers that already hold a manager can use that setter directly.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow;

import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

public final class BaseFlow_MembersInjector implements MembersInjector<BaseFlow> {
    /**
     * The provider is kept but not queried here. It is asked for a value only inside
     * injectMembers, so building the injector obtains nothing.
     */
    private final Provider<DocumentConfigurationManager> documentConfigurationManagerProvider;

    public BaseFlow_MembersInjector(Provider<DocumentConfigurationManager> provider) {
        this.documentConfigurationManagerProvider = provider;
    }

    public static MembersInjector<BaseFlow> create(Provider<DocumentConfigurationManager> provider) {
        return new BaseFlow_MembersInjector(provider);
    }

    public static void injectDocumentConfigurationManager(BaseFlow baseFlow, DocumentConfigurationManager documentConfigurationManager) {
        // The value is stored as given, with no null check.
        baseFlow.documentConfigurationManager = documentConfigurationManager;
    }

    public final void injectMembers(BaseFlow baseFlow) {
        injectDocumentConfigurationManager(baseFlow, this.documentConfigurationManagerProvider.get());
    }
}
