/*
 * Wraps a browser-activity result (a URL, a match type and a script) as an immutable value that
 * can be passed between Android components as a Parcelable. fromDTO converts the API object and
 * turns its raw match type into a PageViewDTO.MatchType, and writeToParcel and the Parcel
 * constructor carry the three fields in one fixed order.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallelio.sdk.internal.api.models.BrowserActivityResponseDTO;
import com.rallelio.sdk.internal.purchasepath.PageViewDTO;

public final class BrowserActivityResponse implements Parcelable {

    private final String url;
    private final PageViewDTO.MatchType matchType;
    private final String script;

    private BrowserActivityResponse(final String url, final PageViewDTO.MatchType matchType, final String script) {
        this.url = url;
        this.matchType = matchType;
        this.script = script;
    }

    /**
     * Returns null rather than an empty object when given no DTO, so callers must check the result
     * before using it.
     */
    public static BrowserActivityResponse fromDTO(final BrowserActivityResponseDTO browserActivityResponseDTO) {
        if (browserActivityResponseDTO == null) {
            return null;
        }

        return new BrowserActivityResponse(
                browserActivityResponseDTO.url,
                PageViewDTO.MatchType.getType(browserActivityResponseDTO.matchType),
                browserActivityResponseDTO.script
        );
    }

    public String getUrl() {
        return this.url;
    }

    public PageViewDTO.MatchType getMatchType() {
        return matchType;
    }

    public String getScript() {
        return script;
    }

    @Override
    public String toString() {
        return "BrowserActivityResponse{" +
                "url='" + url + '\'' +
                ", matchType=" + matchType +
                ", script=" + script +
                '}';
    }

    /**
     * Reads url, match type and script in the same order writeToParcel writes them; the match type
     * travels as its toString text and is resolved again through getType.
     */
    protected BrowserActivityResponse(Parcel in) {
        url = in.readString();
        matchType = PageViewDTO.MatchType.getType(in.readString());
        script = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(matchType.toString());
        dest.writeString(script);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<BrowserActivityResponse> CREATOR = new Creator<BrowserActivityResponse>() {
        @Override
        public BrowserActivityResponse createFromParcel(Parcel in) {
            return new BrowserActivityResponse(in);
        }

        @Override
        public BrowserActivityResponse[] newArray(int size) {
            return new BrowserActivityResponse[size];
        }
    };
}
