/*
 * Builds, once at class load, a single ArrayList of Koin modules. Nested z_2.j0 calls combine the
 * collection from ExtraModule.module.b(DefaultsHolder.store) with the Dependencies, MiscModule,
 * LazyHolder, ServiceHolder and ModuleHolder modules, a module made here, ProjectionModule and
 * PrimaryProviders.
 */
package app.features;

import app.defaults.DefaultsHolder;
import app.di2.Dependencies;
import app.di.onboarding.ExtraModule;
import app.modules.holder.ModuleHolder;
import app.modules.misc.MiscModule;
import app.di19.ProjectionModule;
import app.services.ServiceHolder;
import di.LazyHolder;
import providers.primary.PrimaryProviders;
import org.koin.dsl.ModuleDSLKt;
import yu.z_2;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class FeatureList {
    @NotNull
    public static final ArrayList features;

    static {
        // This module is built locally with the same factory call as DependencyHolder and
        // LoggerHolder, but with argument 8.
        Module featureModule = ModuleDSLKt.module(false, new kt.a_2(8));
        // Because the calls are nested, the arguments are joined innermost-first. The ExtraModule
        // collection meets Dependencies.module first, and ProjectionModule.instance is the last
        // module added before the outer call at the assignment below.
        ArrayList modules = z_2.j0(
                z_2.j0(
                        z_2.j0(
                                z_2.j0(
                                        z_2.j0(
                                                z_2.j0(
                                                        z_2.j0(
                                                                (Collection) ExtraModule.module.b(DefaultsHolder.store),
                                                                Dependencies.module), MiscModule.module), LazyHolder.module),
                                        ServiceHolder.module), ModuleHolder.module), featureModule),
                ProjectionModule.instance);
        // features is assigned only here, in the static initializer, so it is complete before any
        // code can read FeatureList.features.
        features = z_2.j0(modules, PrimaryProviders.module);
    }

}
