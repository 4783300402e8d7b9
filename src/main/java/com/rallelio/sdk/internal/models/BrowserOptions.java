/*
 * Holds the browser toolbar's theme colors and optional replacement title and subtitle text, built
 * from the API's BrowserOptionsDTO and passed between Android components as a Parcelable. fromDTO
 * falls back to default colors when the DTO or its theme is absent, and it leaves the copy null
 * unless at least one text is given. Theme is therefore set on every path through fromDTO and
 * getDefault, while copy may be null. Each nested type parcels its own fields, and the outer class
 * writes and reads them in the order theme then copy.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallelio.sdk.internal.api.models.BrowserOptionsDTO;
import com.rallelio.sdk.internal.util.ButtonUtil;

/**
 * Configures the appearance of the browser toolbar and provides optional overrides for the default copy.
 */
public class BrowserOptions implements Parcelable {

    private final Theme theme;
    private final Copy copy;

    public BrowserOptions(final Theme theme, final Copy copy) {
        this.theme = theme;
        this.copy = copy;
    }

    /**
     * Reads theme then copy, matching writeToParcel; a copy written as null comes back as null,
     * because Parcel writes a null marker for a null Parcelable.
     */
    protected BrowserOptions(Parcel in) {
        this.theme = in.readParcelable(Theme.class.getClassLoader());
        this.copy = in.readParcelable(Copy.class.getClassLoader());
    }

    /**
     * A null DTO gives the same result as getDefault; a DTO without a theme falls back only for
     * the theme, and its copy is still converted.
     */
    public static BrowserOptions fromDTO(final BrowserOptionsDTO browserOptionsDTO) {
        if (browserOptionsDTO == null) {
            return getDefault();
        }

        return new BrowserOptions(
                browserOptionsDTO.themeDTO != null
                        ? Theme.fromDTO(browserOptionsDTO.themeDTO)
                        : Theme.getDefault(),
                Copy.fromDTO(browserOptionsDTO.copyDTO)
        );
    }

    /**
     * Default options carry the default theme and a null copy, the same value fromDTO gives for a
     * null DTO.
     */
    public static BrowserOptions getDefault() {
        return new BrowserOptions(Theme.getDefault(), null);
    }

    public Theme getTheme() {
        return theme;
    }

    public Copy getCopy() {
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.theme, flags);
        dest.writeParcelable(this.copy, flags);
    }

    public static final Creator<BrowserOptions> CREATOR = new Creator<BrowserOptions>() {
        @Override
        public BrowserOptions createFromParcel(Parcel in) {
            return new BrowserOptions(in);
        }

        @Override
        public BrowserOptions[] newArray(int size) {
            return new BrowserOptions[size];
        }
    };

    /**
     * Theme is compared without a null check, so this relies on theme being set, as fromDTO and
     * getDefault ensure; copy may be null on either side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrowserOptions that = (BrowserOptions) o;

        if (!theme.equals(that.theme)) return false;
        return copy != null ? copy.equals(that.copy) : that.copy == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * theme hash + copy hash, with 0 for a null copy, so equal
        // objects get equal hashes.
        int result = theme.hashCode();
        result = 31 * result + (copy != null ? copy.hashCode() : 0);
        return result;
    }

    /**
     * Data object containing theme customizations for the browser displayed during url flows.
     */
    public static class Theme implements Parcelable {
        private final int primaryColor;
        private final int tintColor;

        public Theme(int primaryColor, int tintColor) {
            this.primaryColor = primaryColor;
            this.tintColor = tintColor;
        }

        protected Theme(Parcel in) {
            this.primaryColor = in.readInt();
            this.tintColor = in.readInt();
        }

        /**
         * Expects a non-null DTO, which the outer fromDTO checks before calling. Both colors go
         * through ButtonUtil.safeColorValue, the same conversion getDefault applies to its hex
         * strings.
         */
        public static Theme fromDTO(final BrowserOptionsDTO.ThemeDTO themeDTO) {
            return new Theme(
                    ButtonUtil.safeColorValue(themeDTO.primaryColor),
                    ButtonUtil.safeColorValue(themeDTO.tintColor)
            );
        }

        /**
         * The default colors are given as hex strings and converted the same way as server values,
         * so both paths produce ints of the same kind.
         */
        public static Theme getDefault() {
            return new Theme(
                    ButtonUtil.safeColorValue("#EFF6FF"),
                    ButtonUtil.safeColorValue("#0077FF")
            );
        }

        /**
         * Provides the color to be used as the browser's primary color.
         *
         * @return browser primary color
         */
        public int getPrimaryColor() {
            return primaryColor;
        }

        /**
         * Provides the color to be used as the browser's tint color.
         *
         * @return browser tint color
         */
        public int getTintColor() {
            return tintColor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes primary then tint color as plain ints, the order in which the Parcel constructor
         * reads them back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.primaryColor);
            dest.writeInt(this.tintColor);
        }

        public static final Creator<Theme> CREATOR = new Creator<Theme>() {
            @Override
            public Theme createFromParcel(Parcel in) {
                return new Theme(in);
            }

            @Override
            public Theme[] newArray(int size) {
                return new Theme[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Theme theme = (Theme) o;

            if (primaryColor != theme.primaryColor) return false;
            return tintColor == theme.tintColor;
        }

        @Override
        public int hashCode() {
            // For example, primaryColor 1 and tintColor 2 give 31 * 1 + 2 = 33; with real color
            // values the int arithmetic may wrap, which still gives a usable hash.
            int result = primaryColor;
            result = 31 * result + tintColor;
            return result;
        }
    }

    /**
     * Data object containing customizable copy for the browser displayed during url flows.
     */
    public static class Copy implements Parcelable {
        private final Text title;
        private final Text subtitle;

        public Copy(Text title, Text subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        /**
         * Reads title then subtitle with the Text class loader, mirroring writeToParcel; either
         * one may be null.
         */
        protected Copy(Parcel in) {
            this.title = in.readParcelable(Text.class.getClassLoader());
            this.subtitle = in.readParcelable(Text.class.getClassLoader());
        }

        /**
         * Returns null when the DTO is missing or both texts are null, so a Copy exists only when
         * there is something to show. When only one text is present, the other is still passed to
         * Text.fromDTO as null.
         */
        public static Copy fromDTO(final BrowserOptionsDTO.CopyDTO copyDTO) {
            if (copyDTO != null && (copyDTO.title != null || copyDTO.subtitle != null)) {
                return new Copy(
                        Text.fromDTO(copyDTO.title),
                        Text.fromDTO(copyDTO.subtitle)
                );
            }

            return null;
        }

        public Text getTitle() {
            return title;
        }

        public Text getSubtitle() {
            return subtitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.title, flags);
            dest.writeParcelable(this.subtitle, flags);
        }

        public static final Creator<Copy> CREATOR = new Creator<Copy>() {
            @Override
            public Copy createFromParcel(Parcel in) {
                return new Copy(in);
            }

            @Override
            public Copy[] newArray(int size) {
                return new Copy[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Copy copy = (Copy) o;

            // Each text is compared null-safely, so two copies whose titles are both null count as
            // equal on that field.
            if (title != null ? !title.equals(copy.title) : copy.title != null) return false;
            return subtitle != null ? subtitle.equals(copy.subtitle) : copy.subtitle == null;
        }

        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
            return result;
        }
    }
}
