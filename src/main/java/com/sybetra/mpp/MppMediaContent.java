package com.sybetra.mpp;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * <p>Push method media contant details</p>
 *
 * @see MppAvailablePushMethod
 */
public class MppMediaContent
{
    /**
     * <p>Media content type</p>
     */
    public enum Type
    {
        /**
         * <p>PDF file format</p>
         */
        @SerializedName("application/pdf")
        @Keep PDF,

        /**
         * <p>PNG file format</p>
         */
        @SerializedName("image/png")
        @Keep PNG,

        /**
         * <p>Text</p>
         */
        @SerializedName("text/plain")
        @Keep PLAIN_TEXT,

        /**
         * <p>HTML plain formatted text</p>
         */
        @SerializedName("text/html")
        @Keep HTML_TEXT,

        /**
         * <p>Scalable Vector Graphics</p>
         */
        @SerializedName("image/svg+xml")
        @Keep SVG
    }

    @SerializedName("type")
    private Type type;

    @SerializedName("data")
    private String data;

    /**
     * A primitive int, so it reads 0 when nothing sets it; 0 therefore means the width is unknown.
     */
    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    /**
     * <p>Returns media content payload data decoded from Base64 as a String</p>
     *
     * @return decoded media content data or null when data is missing
     */
    public String getData()
    {
        // Decodes on every call; the field keeps the Base64 text.
        if(data != null)
        {
            // new String(byte[]) uses the platform default charset to turn the decoded bytes into
            // text.
            return new String(Base64Decoder.decode(data));
        }
        else
        {
            return null;
        }
    }

    /**
     * <p>Returns media content height when known
     * or 0 when unknown</p>
     *
     * @return media content height in points
     */
    public int getHeight()
    {
        return height;
    }

    /**
     * @return media content data type
     * or null in case of missing type parameter.
     */
    public Type getType()
    {
        return type;
    }

    /**
     * <p>Returns media content width when known
     * or 0 when unknown</p>
     *
     * @return media content width in points
     */
    public int getWidth()
    {
        return width;
    }
}
