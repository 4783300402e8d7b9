package stubs.backend;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stub backend endpoints of the pensions-isa part for file uploads (upload.remote.FileUploadApi and
 * S3UploadApi), which the cash ISA transfer-in's declaration sends its signature through: an upload
 * is created for a file type (POST /v1/file_uploads, a CreateFileForUploadResponseRaw with the
 * storage address and the form fields to post), the file is posted to that address as a multipart
 * form whose "key" names the upload (POST /_storage/uploads), and the upload is then marked ready
 * (POST /v1/files), which only a stored file can be. The cloud storage itself cannot be had here, so
 * this backend stands in for it. Uploads are kept in memory by id; {@link #isReady} tells other
 * endpoints whether a file id names a ready upload.
 */
final class PensionsIsaFileEndpoints {
    /** The uploads by id: file type, content type, the stored file's size (-1 before), ready. */
    final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
    private int nextUpload = 1;

    private static final Pattern KEY_PART = Pattern.compile("name=\"key\"[^\\n]*\\n(?:[^\\n]*\\n)*?\\r?\\n([^\\r\\n]+)");

    private PensionsIsaFileEndpoints() {
    }

    static PensionsIsaFileEndpoints register(StubBackend backend) throws IOException {
        PensionsIsaFileEndpoints files = new PensionsIsaFileEndpoints();
        String storage = StubBackend.setting("api_base_url").replaceAll("/$", "") + "/_storage/uploads";

        backend.route("POST", "/v1/file_uploads", request -> {
            Map<?, ?> body = (Map<?, ?>) request.json();
            String id = "upload-" + files.nextUpload++;
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("file_type", body.get("file_type"));
            upload.put("content_type", body.get("content_type"));
            upload.put("size", -1);
            upload.put("ready", false);
            files.uploads.put(id, upload);
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("key", id);
            config.put("content-type", body.get("content_type"));
            config.put("policy", "upload-" + body.get("file_type"));
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", id);
            json.put("file_type", body.get("file_type"));
            json.put("content_type", body.get("content_type"));
            json.put("url", storage);
            json.put("config", config);
            return StubBackend.Response.ok(json);
        });

        // The storage: the form's "key" names the upload; the file part's bytes are kept (their size).
        backend.route("POST", "/_storage/uploads", request -> {
            Matcher key = KEY_PART.matcher(request.body);
            Map<String, Object> upload = key.find() ? files.uploads.get(key.group(1).trim()) : null;
            int file = request.body.indexOf("name=\"file\"");
            if (upload == null || file < 0) return new StubBackend.Response(400, Map.of("message", "no such upload or no file"));
            upload.put("size", request.body.length() - file);
            return StubBackend.Response.ok(Map.of());
        });

        backend.route("POST", "/v1/files", request -> {
            Object id = ((Map<?, ?>) request.json()).get("file_upload_id");
            Map<String, Object> upload = files.uploads.get(String.valueOf(id));
            if (upload == null || ((Number) upload.get("size")).intValue() < 0) {
                return new StubBackend.Response(400, Map.of("message", "the file was not uploaded", "code", "file_not_uploaded"));
            }
            upload.put("ready", true);
            return StubBackend.Response.ok(Map.of("id", id, "ready", true));
        });
        return files;
    }

    /** Whether the id names an upload whose file is stored and marked ready. */
    boolean isReady(String id) {
        Map<String, Object> upload = uploads.get(id);
        return upload != null && Boolean.TRUE.equals(upload.get("ready"));
    }
}
