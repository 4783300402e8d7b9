/*
 * Combines the transfer feature's UI, domain and data modules into one static list.
 */
package transfer.di;

import com.renterio.transfer_impl.domain.di.ModuleKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import network.CollectionUtils2;

public final class TransferModules {

    /**
     * Built once at class load: the UI module is joined with the domain module, then
     * CollectionUtils2.plus adds the data module.
     */
    @NotNull
    public static final ArrayList modules = CollectionUtils2.plus(com.renterio.transfer_impl.ui.di.ModuleKt.transferUiModule.plus(ModuleKt.transferDomainModule), com.renterio.transfer_impl.data.di.ModuleKt.transferDataModule);

}
