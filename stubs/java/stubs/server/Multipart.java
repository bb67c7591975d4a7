/*
 * Stand-in part: a small multipart/form-data reader for the replacement review upload server
 * (POST /send-review and /send-review/edit/{id}). Reads only form-data text and file parts.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Multipart {

    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** Parts by name, in body order; null when the content type carries no boundary. */
    static Map<String, Part> parse(byte[] body, String contentType) {
        String boundary = param(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) return null;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<String, Part>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int headerEnd = indexOf(body, crlf2, start);
            int dataStart = headerEnd + 4;
            if (headerEnd < 0 || headerEnd > end) {
                headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                dataStart = headerEnd + 2;
            }
            if (headerEnd >= 0 && headerEnd <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                String name = null;
                String filename = null;
                // Only the Content-Disposition header line is read here, so a part's own
                // Content-Type or Content-Transfer-Encoding is dropped and every part comes back
                // as its raw bytes.
                for (String line : headers.split("\r?\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        name = param(line, "name");
                        // The key must match exactly, so an RFC 5987 `filename*=` parameter is not
                        // read and leaves filename null when it is the only one sent.
                        filename = param(line, "filename");
                    }
                }
                if (name != null) {
                    byte[] data = new byte[Math.max(0, end - dataStart)];
                    System.arraycopy(body, dataStart, data, 0, data.length);
                    // A field name sent twice keeps only its last part in this map, though
                    // multipart/form-data allows repeated names.
                    parts.put(name, new Part(name, filename, data));
                }
            }
            pos = next;
        }
        return parts;
    }

    /** Value of `key=value` or `key="value"` in a header line (the key matched as a whole word). */
    private static String param(String header, String key) {
        if (header == null) return null;
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq < 0 || !p.substring(0, eq).trim().equalsIgnoreCase(key)) continue;
            String v = p.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v;
        }
        return null;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
