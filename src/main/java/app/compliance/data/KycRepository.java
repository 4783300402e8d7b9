/*
 * Declares suspending KYC operations, each taking a Continuation and delivering an Either of
 * Failure or a value. Three of them are keyed by KycFeatureType: fetching status, submitting a
 * list of check bodies, and reading the feature status. The others read the whole KYC record or
 * compliance status, submit KYC, or upload lists of documents.
 */
package app.compliance.data;

import com.renterio.compliance.domain.models.ComplianceDocument;
import com.renterio.compliance.domain.models.ComplianceResponse;
import com.renterio.compliance.domain.models.KYC;
import com.renterio.compliance.domain.models.KycChecksBody;
import com.renterio.compliance.domain.models.KycFeatureType;
import com.renterio.compliance.domain.models.KycStatusResponse;
import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.upload_file.domain.models.DocumentData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface KycRepository {

    Object fetchKycStatus(@NotNull KycFeatureType type, @NotNull Continuation<? super Either<? extends Failure, KycStatusResponse>> $completion);

    Object submitKycChecks(@NotNull KycFeatureType type, @NotNull List<KycChecksBody> body, @NotNull Continuation<? super Either<? extends Failure, KycStatusResponse>> $completion);

    Object getKyc(@NotNull Continuation<? super Either<? extends Failure, KYC>> $completion);

    Object submitKyc(@NotNull Continuation<? super Either<? extends Failure, Unit>> $completion);

    /**
     * The success type is a wildcard, so callers can only tell failure from success without
     * reading a typed value.
     */
    Object uploadComplianceDocuments(@NotNull List<ComplianceDocument> documents, @NotNull Continuation<? super Either<? extends Failure, ?>> $completion);

    /**
     * Same open success type as uploadComplianceDocuments, but this one takes DocumentData instead
     * of ComplianceDocument.
     */
    Object uploadDocuments(@NotNull List<DocumentData> documents, @NotNull Continuation<? super Either<? extends Failure, ?>> $completion);

    Object getComplianceStatus(@NotNull Continuation<? super Either<? extends Failure, ComplianceResponse>> $completion);

    Object getKycFeatureStatus(@NotNull KycFeatureType type, @NotNull Continuation<? super Either<? extends Failure, KycStatusResponse>> $completion);
}
