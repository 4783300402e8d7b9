/*
 * Pairs a namespace with metadata parsed from a DTO's bridge URL, and carries that pair across
 * Android Parcels. The two fromDTO methods turn one DTO or a set of DTOs into instances, and each
 * delegates URL parsing to RemoteResourceMetadata.parseMetadata. The Parcel constructor must read
 * fields in the same order that writeToParcel writes them: namespace, then metadata. Equality
 * compares the namespace and the metadata, and metadata equality looks only at the file hash.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallelio.sdk.internal.api.models.InjectableScriptDTO;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class InjectableScript implements Parcelable {

    private final String namespace;
    private final RemoteResourceMetadata metadata;

    public InjectableScript(String namespace,
                            RemoteResourceMetadata metadata) {
        this.namespace = namespace;
        this.metadata = metadata;
    }

    public String getNamespace() {
        return namespace;
    }

    public RemoteResourceMetadata getMetadata() {
        return metadata;
    }

    public static InjectableScript fromDTO(InjectableScriptDTO injectableScriptDTO) {
        if (injectableScriptDTO == null) {
            return null;
        }
        // parseMetadata returns null for a null or non-matching bridgeUrl, so metadata may be null
        // here; equals and hashCode handle that case.
        RemoteResourceMetadata metadata = RemoteResourceMetadata.parseMetadata(injectableScriptDTO.bridgeUrl);
        return new InjectableScript(injectableScriptDTO.namespace, metadata);
    }

    public static Set<InjectableScript> fromDTO(Set<InjectableScriptDTO> set) {
        if (set == null) {
            return Collections.emptySet();
        }

        // Results are collected in a HashSet, so two DTOs with equal namespaces and the same file
        // hash collapse into one entry, and null DTOs become at most one null element.
        Set<InjectableScript> injectableScriptSet = new HashSet<>();
        for (InjectableScriptDTO injectableScriptDTO : set) {
            injectableScriptSet.add(fromDTO(injectableScriptDTO));
        }
        return injectableScriptSet;
    }

    /*
         Parcelable Implementation
     */

    protected InjectableScript(Parcel in) {
        namespace = in.readString();
        // The class loader is passed so the nested Parcelable can be rebuilt; this read must stay
        // second to match the write order in writeToParcel.
        metadata = in.readParcelable(RemoteResourceMetadata.class.getClassLoader());
    }

    public static final Creator<InjectableScript> CREATOR = new Creator<InjectableScript>() {
        @Override
        public InjectableScript createFromParcel(Parcel in) {
            return new InjectableScript(in);
        }

        @Override
        public InjectableScript[] newArray(int size) {
            return new InjectableScript[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(namespace);
        dest.writeParcelable(metadata, flags);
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

        InjectableScript that = (InjectableScript) obj;
        if (namespace != null ? !namespace.equals(that.namespace) : that.namespace != null) {
            return false;
        }

        return metadata != null ? metadata.equals(that.metadata) : that.metadata == null;
    }

    @Override
    public int hashCode() {
        int result = namespace != null ? namespace.hashCode() : 0;
        // Combines both field hashes with the usual multiplier 31, using 0 for a null field, so an
        // instance with both fields null hashes to 0.
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        return result;
    }
}
