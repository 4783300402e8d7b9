/*
 * Builds one module list when the class initializes: the splash module is joined with the domain
 * module, and that result plus the data module go through CollectionUtils2.plus into a public
 * static final field.
 */
package app.modules2;

import com.renterio.featureSplash.data.DataModuleKt;
import com.renterio.featureSplash.domain.DomainModuleKt;
import com.renterio.featureSplash.ui.SplashInjection;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import network.CollectionUtils2;

public final class AppModules {
    // Splash module, then the domain module, then the data module
    @NotNull
    public static final ArrayList modules = CollectionUtils2.plus((Collection) SplashInjection.splashModule.plus(DomainModuleKt.domainModule), DataModuleKt.dataModule);
}
