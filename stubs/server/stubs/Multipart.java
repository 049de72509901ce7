// Stand-in for the app's backend server, for the tests and the start command.
package stubs;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's backend server, for the tests and the start command: reads
 * the first file part of a multipart/form-data upload (the app sends one part, named "file").
 */
final class Multipart {

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private Multipart() {
    }

    /** The part's file name, content type and bytes; null when the body has no part. */
    static Store.StoredFile firstPart(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        if (start < 0) return null;
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headersEnd < 0) return null;
        String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
        int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
        if (end < 0) end = body.length;
        Matcher name = FILENAME.matcher(headers);
        Matcher type = TYPE.matcher(headers);
        return new Store.StoredFile(name.find() && !name.group(1).isEmpty() ? name.group(1) : "file",
                type.find() ? type.group(1) : "application/octet-stream",
                Arrays.copyOfRange(body, headersEnd + 4, end));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
