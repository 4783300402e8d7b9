/*
 * Pretty-prints a JSON string with Gson and then prefixes every output line with the given number
 * of tab characters. Input that does not parse as JSON is returned unchanged instead of failing.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.StringWriter;

final class JsonFormatter
{
    private JsonFormatter() {}

    public static String formatJson(String json, int level)
    {
        // Null and empty input both return an empty string before any parsing happens.
        if (TextUtils.isEmpty(json))
        {
            return "";
        }

        try
        {
            GsonBuilder builder = new GsonBuilder();
            builder.setPrettyPrinting();
            Gson gson = builder.create();

            // Malformed JSON throws JsonSyntaxException here, which the outer catch turns into
            // returning the original string.
            JsonElement element = JsonParser.parseString(json);
            StringWriter stringWriter = new StringWriter();

            try
            {
                gson.toJson(element, gson.newJsonWriter(stringWriter));
            }
            catch (IOException e)
            {
                // The wrapped exception is not a JsonSyntaxException, so a writer failure escapes
                // this method instead of falling back to the input.
                throw new JsonIOException(e);
            }
            String gsonString = stringWriter.toString();

            StringBuilder tabsStringBuilder = new StringBuilder();

            // Zero or a negative level adds no tabs; for example, level 2 with {"a":1} gives three
            // lines, each starting with two tabs.
            for (int i = 0; i < level; i++)
            {
                tabsStringBuilder.append("\t");
            }

            // Indent every line by the requested number of tabs
            return gsonString.replaceAll("(?m)^", tabsStringBuilder.toString());
        }
        catch (JsonSyntaxException ex)
        {
            ex.getMessage();
            // Returning the input lets callers log unparseable text as it is.
            return json;
        }
    }
}
