/*
 * Splits a versioned, hash-named resource URL into file name, semantic version, file hash and file
 * type, keeps the full URL, and carries all five through Android Parcels. Code outside the class
 * creates instances through parseMetadata or the Parcel CREATOR. Identity rests on the file hash
 * alone, so equals and hashCode ignore the URL, name, version and type.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemoteResourceMetadata implements Parcelable {

    /**
     * Regex to extract data from URLs that carry a file name, semantic version, file hash and
     * file type.
     */
    private static final Pattern PATTERN = Pattern.compile(
            "^http\\S+/([\\w.]+)-(\\d+(?:\\.\\d+)+)-([0-9a-f]{64})\\.(\\w+)$");

    private final String url;
    private final String fileName;
    private final String fileType;
    private final String semanticVersion;
    private final String fileHash;

    /**
     * Private, so callers outside the class must use parseMetadata; instances built there have all
     * five fields non-null.
     */
    private RemoteResourceMetadata(final String url,
                                   final String fileName,
                                   final String fileType,
                                   final String semanticVersion,
                                   final String fileHash) {
        this.url = url;
        this.fileName = fileName;
        this.fileType = fileType;
        this.semanticVersion = semanticVersion;
        this.fileHash = fileHash;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getSemanticVersion() {
        return semanticVersion;
    }

    public String getFileHash() {
        return fileHash;
    }

    /**
     * Parses a URL that contains data for a remote resource with a file name, semantic version,
     * file hash and file type.
     *
     * @param url A string with a remote resource URL.
     * @return null if url is null or doesn't match, otherwise a RemoteResourceMetadata instance.
     */
    public static RemoteResourceMetadata parseMetadata(final String url) {
        if (url == null) {
            return null;
        }

        // The pattern is anchored at both ends, so find succeeds only if the whole URL matches.
        // Example: a URL starting with http and ending in "/bridge.min-1.2.3-H.js", where H is 64
        // lowercase hex digits, gives name "bridge.min", version "1.2.3", hash H and type "js".
        // Names containing a hyphen, a version without a dot such as "1", uppercase hex or a
        // trailing query string do not match, and the method returns null.
        final Matcher matcher = PATTERN.matcher(url);
        if (!matcher.find() || matcher.groupCount() < 4) {
            return null;
        }

        final String fileName = matcher.group(1);
        final String semanticVersion = matcher.group(2);
        final String fileHash = matcher.group(3);
        final String fileType = matcher.group(4);

        return new RemoteResourceMetadata(url, fileName, fileType, semanticVersion, fileHash);
    }

    /*
    Standard Java Implementation
 */

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RemoteResourceMetadata that = (RemoteResourceMetadata) obj;

        // Two instances with the same hash are equal even when their URLs or names differ;
        // hashCode below uses the same field to stay consistent.
        return fileHash != null ? fileHash.equals(that.fileHash) : that.fileHash == null;
    }

    @Override
    public int hashCode() {
        return fileHash != null ? fileHash.hashCode() : 0;
    }

    /*
     Parcelable Implementation
    */

    protected RemoteResourceMetadata(Parcel in) {
        // Reads must follow the exact order of writeToParcel, because Parcel strings are
        // positional; reordering either side swaps fields silently.
        url = in.readString();
        fileName = in.readString();
        fileType = in.readString();
        semanticVersion = in.readString();
        fileHash = in.readString();
    }

    public static final Creator<RemoteResourceMetadata> CREATOR = new Creator<RemoteResourceMetadata>() {
        @Override
        public RemoteResourceMetadata createFromParcel(Parcel in) {
            return new RemoteResourceMetadata(in);
        }

        @Override
        public RemoteResourceMetadata[] newArray(int size) {
            return new RemoteResourceMetadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(fileType);
        dest.writeString(semanticVersion);
        dest.writeString(fileHash);
    }
}
