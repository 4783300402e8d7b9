/*
 * Declares the backend endpoints as a package-private interface whose implementation
 * `IxsafenApiFactory` obtains from the fetcher's retrofit. Each method pairs a `VersionMarker`
 * string with an `Ox.o_2` path, and most return an RxJava `Single`. `uploadLivePhoto` and
 * `uploadDocument` return `Kx.b_2` instead, and `uploadDocumentVideoMedia` returns a `Completable`
 * with no result value.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DocumentCreate;
import com.ixsafen.api.client.data.DocumentCreateResponse;
import com.ixsafen.api.client.data.DocumentMediaUploadResponse;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.LivePhotoUpload;
import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoUpload;
import com.ixsafen.api.client.data.NfcProperties;
import com.ixsafen.api.client.data.NfcPropertiesRequest;
import com.ixsafen.api.client.data.PoaDocumentUpload;
import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.api.client.data.SdkConfigurationRequestBody;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;

import app.meta.VersionMarker;

interface IxsafenRetrofitService {

    @VersionMarker(version = "v3")
    @Ox.o_2("live_video_challenge")
    Single<LiveVideoChallenges> fetchLiveVideoChallenges();

    /**
     * The path "documents" appears three times. This v4 method, `uploadPoaDocument` at v3.3 and
     * `uploadDocument` at v3 differ only in version marker, argument type and result type.
     */
    @VersionMarker(version = "v4")
    @Ox.o_2("documents")
    Single<DocumentCreateResponse> createDocument(@Ox.a_2 DocumentCreate documentCreateBody);

    @VersionMarker(version = "v3")
    @Ox.o_2("live_videos")
    Single<LiveVideoUpload> uploadLiveVideo(@Ox.a_2 RequestBody body);

    @VersionMarker(version = "v3.5")
    @Ox.o_2("sdk/configurations")
    Single<SdkConfiguration> fetchSdkConfiguration(@Ox.a_2 SdkConfigurationRequestBody configurationRequestBody);

    @VersionMarker(version = "v3.3")
    @Ox.o_2("documents")
    Single<PoaDocumentUpload> uploadPoaDocument(@Ox.a_2 RequestBody body);

    @VersionMarker(version = "v4")
    @Ox.o_2("nfc_properties")
    Single<NfcProperties> fetchNfcProperties(@Ox.a_2 NfcPropertiesRequest nfcPropertiesRequest);

    @VersionMarker(version = "v3")
    @Ox.o_2("live_photos")
    Kx.b_2<LivePhotoUpload> uploadLivePhoto(@Ox.a_2 RequestBody body);

    /**
     * The authorization string is bound by `Ox.i_2` under the name "X-Video-Auth", separately from
     * the request body.
     */
    @VersionMarker(version = "v4")
    @Ox.o_2("documents/media")
    Single<DocumentMediaUploadResponse> uploadDocumentMedia(@Ox.i_2("X-Video-Auth") String authorization, @Ox.a_2 RequestBody body);

    @VersionMarker(version = "v3")
    @Ox.o_2("documents")
    Kx.b_2<DocumentUpload> uploadDocument(@Ox.a_2 RequestBody body);

    /**
     * The media signature and client nonce strings are bound by `Ox.i_2` names alongside the body,
     * so the caller must produce both before invoking this method.
     */
    @VersionMarker(version = "v3")
    @Ox.o_2("document_video_media")
    Completable uploadDocumentVideoMedia(
            @Ox.i_2("x-ixsafen-sdk-media-signature") String mediaSignature,
            @Ox.i_2("x-ixsafen-sdk-client-nonce") String clientNonce,
            @Ox.a_2 RequestBody body);
}
