/*
 * Adapts static functions of SDKConfigRepository to an RxJava Function, choosing one by the kind
 * given at construction. Kinds 0 and 1 cast the input to SdkConfiguration; any other kind casts it
 * to Throwable.
 */
package sdk.config.rx;

import com.ixsafen.android.sdk.capture.internal.config.SDKConfigRepository;
import com.ixsafen.api.client.data.SdkConfiguration;

import io.reactivex.rxjava3.functions.Function;

public final class SdkConfigMapper implements Function {
    public final int kind;
    public final SDKConfigRepository repository;

    public SdkConfigMapper(SDKConfigRepository sdkConfigRepository, int i) {
        this.kind = i;
        this.repository = sdkConfigRepository;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Example: kind 1 calls a(repository, config); kind 7 falls through to the default case
        // and calls b with the input as a Throwable.
        switch (this.kind) {
            case 0:
                return SDKConfigRepository.c(this.repository, (SdkConfiguration) obj);
            case 1:
                return SDKConfigRepository.a(this.repository, (SdkConfiguration) obj);
            default:
                return SDKConfigRepository.b(this.repository, (Throwable) obj);
        }
    }
}
