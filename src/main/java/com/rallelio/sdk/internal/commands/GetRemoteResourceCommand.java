/*
 * Loads a remote script described by RemoteResourceMetadata and returns the pair of its expected
 * file hash and its processed text. The copy on disk is reused when storage holds the same
 * semantic version and the file reads back non-null. Otherwise the script is downloaded, checked
 * against the SHA-256 hash in the metadata, written to disk, and only then is its version
 * recorded. Either way the text passes through parseScript, which fills {{key}} placeholders from
 * the bridge context and memoizes the result in the in-memory cache under key().
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.bridge.SecureBridgeContext;
import com.rallelio.sdk.internal.core.Command;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.FileManager;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.functional.Pair;
import com.rallelio.sdk.internal.models.RemoteResourceMetadata;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.util.ButtonUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetRemoteResourceCommand extends Command<Pair<String, String>> {

    private static final String TAG = GetRemoteResourceCommand.class.getSimpleName();

    private final RemoteResourceMetadata metadata;
    private final SecureBridgeContext bridgeContext;
    private final ButtonRepository.InMemoryCache memoryCache;
    private final ButtonApi buttonApi;
    private final Storage storage;
    private final FileManager fileManager;

    /**
     * The key must contain no whitespace. The reluctant group reads "{{a}}{{b}}" as two keys,
     * "a" and "b".
     */
    private final static Pattern PATTERN_KEY = Pattern.compile("\\{\\{(\\S+?)\\}\\}");

    public GetRemoteResourceCommand(RemoteResourceMetadata metadata, SecureBridgeContext secureBridgeContext,
                                    ButtonRepository.InMemoryCache memoryCache, ButtonApi buttonApi, Storage storage, FileManager fileManager,
                                    FailableReceiver<Pair<String, String>> receiver) {
        super(receiver);
        this.metadata = metadata;
        this.bridgeContext = secureBridgeContext;
        this.memoryCache = memoryCache;
        this.buttonApi = buttonApi;
        this.storage = storage;
        this.fileManager = fileManager;
    }

    @Override
    public Pair<String, String> execute() throws Exception {
        // The disk name joins the file name and file type with a dot, while the stored version is
        // looked up by the bare file name.
        final String fileName = String.format("%s.%s", metadata.getFileName(), metadata.getFileType());
        final String storedVersion = storage.getRemoteResourceVersion(metadata.getFileName());
        final String requestedVersion = metadata.getSemanticVersion();

        // On a version match where readFile returns null, execution falls through to the network
        // path and rewrites the file.
        if (storedVersion != null && storedVersion.equals(requestedVersion)) {
            String content = fileManager.readFile(fileName);
            if (content != null) {
                ButtonLog.verboseFormat(TAG, "Resource with hash [%s] was loaded from disk", metadata.getFileHash());
                return new Pair<>(metadata.getFileHash(), parseScript(content));
            }
        }

        byte[] bytes = buttonApi.getWebViewJavascript(metadata.getUrl());

        // The bytes are decoded with the platform default charset, and the hash is taken over the
        // decoded text rather than the raw bytes.
        String content = new String(bytes);
        String actualHash = ButtonUtil.sha256(content);

        // Hex case is ignored in the comparison. A mismatch throws before anything is written, so
        // the disk copy and the stored version stay as they were.
        if (!metadata.getFileHash().equalsIgnoreCase(actualHash)) {
            throw new SecurityException(String.format("Requested resource hash [%s] does not match actual hash [%s]", metadata.getFileHash(), actualHash));
        }

        // The file is written before the version is stored, so if the write throws, no version is
        // recorded and the next run downloads again.
        fileManager.writeFile(fileName, content);
        storage.setRemoteResourceVersion(metadata.getFileName(), requestedVersion);
        ButtonLog.verboseFormat(TAG, "Resource with hash [%s] was retrieved from network", metadata.getFileHash());
        return new Pair<>(metadata.getFileHash(), parseScript(content));
    }

    @Override
    public String key() {
        // The key is the class name, the file name and the semantic version joined by hyphens; the
        // hash is not part of it. parseScript uses this same key as its cache key.
        return String.format("%s-%s-%s", GetRemoteResourceCommand.class.getSimpleName(), metadata.getFileName(), metadata.getSemanticVersion());
    }

    /**
     * Replaces {{key}} placeholders in the script with values from the bridge context
     * and caches the result.
     */
    private String parseScript(String script) {
        // On a cache hit the script argument is ignored, so substitution runs once per key for as
        // long as the cache keeps the entry.
        String base = memoryCache.getScript(key());
        if (base != null) {
            return base;
        }

        StringBuffer out = new StringBuffer();
        Matcher matcher = PATTERN_KEY.matcher(script);
        while (matcher.find()) {
            // The pattern has a single group, so this loop runs once per match. A missing value
            // becomes the literal text null, so "x={{id}};" with no id yields "x=null;".
            // quoteReplacement keeps any $ or \ in the value literal.
            for (int i = 1; i <= matcher.groupCount(); i++) {
                String replacement = bridgeContext.getValue(matcher.group(i));
                if (replacement == null) {
                    replacement = "null";
                }
                matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
            }
        }
        // Copies the text after the last placeholder, or the whole script if there was no match.
        matcher.appendTail(out);
        String result = out.toString();

        memoryCache.cacheScript(key(), result);
        return result;
    }
}
