/*
 * Keeps mutable public state with non-null starting values; hasLoaded starts false.
 */
package app.transferin.viewmodel;

import androidx.lifecycle.ViewModel;

import com.renterio.sipp.domain.models.PensionDetail;
import com.renterio.sipp.domain.models.TransferInData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class TransferInViewModel extends ViewModel {
    public boolean hasLoaded;

    /**
     * The starting list comes from emptyList(), which rejects add and remove, so assign a new list
     * rather than mutating this one.
     */
    @NotNull
    public List<PensionDetail> pensionDetails = CollectionsKt.emptyList();

    @NotNull
    public TransferInData transferInData = new TransferInData();
}
