/*
 * Payload that Gson turns into the photo metadata JSON. The constructor folds the glare, blur,
 * document side, document type and facial occlusion arguments into one detection object under
 * on_device_processing_result, and keeps the device system under system.
 */
package com.ixsafen.api.client.data;

import com.google.gson.annotations.SerializedName;

public class PhotoUploadMetaData {
    @SerializedName("on_device_processing_result") private PhotoDetection photoDetection;
    @SerializedName("system")
    DeviceSystem deviceSystem;

    public PhotoUploadMetaData(
            Boolean detectGlare,
            PhotoDetection.BlurDetection detectBlur,
            String documentSide,
            String documentType,
            DeviceSystem deviceSystem,
            String facialOcclusionSide){
        photoDetection = new PhotoDetection(detectGlare, detectBlur, documentSide, documentType, facialOcclusionSide);
        this.deviceSystem = deviceSystem;
    }

    public PhotoDetection getPhotoDetection() {
        return photoDetection;
    }
}
