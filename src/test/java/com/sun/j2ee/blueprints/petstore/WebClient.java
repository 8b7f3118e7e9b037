/*
 * Sends GET requests to the application and keeps the session cookie between calls. Each get sets
 * status and contentType, which callers read afterwards, and decodes the body in the charset the
 * content type names.
 */
package com.sun.j2ee.blueprints.petstore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A browser session against the web application that the build starts for the integration
 * tests: it keeps the session cookie and decodes each page in the charset that the page names.
 */
class WebClient {

    /**
     * The port comes from the it.port system property, or 8080 if it is unset; every path is
     * appended after the /estore context.
     */
    static final String BASE = "http://127.0.0.1:" + System.getProperty("it.port", "8080") + "/estore";

    private String cookie;
    int status;
    String contentType;

    String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        status = connection.getResponseCode();
        contentType = connection.getContentType();
        String setCookie = connection.getHeaderField("Set-Cookie");
        if (setCookie != null) {
            // Only the name=value part before the first semicolon is kept, and each new Set-Cookie
            // replaces the old one.
            cookie = setCookie.split(";")[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Error statuses have their body on the error stream, which may be null. The loop checks
        // for that, and try-with-resources skips closing a null resource.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0;) {
                bytes.write(buffer, 0, n);
            }
        }
        // Takes all text after charset=, so text/html;charset=Shift_JIS gives Shift_JIS. With no
        // charset, the HTTP default ISO-8859-1 is used.
        String charset = contentType != null && contentType.contains("charset=")
                ? contentType.substring(contentType.indexOf("charset=") + 8) : "ISO-8859-1";
        return bytes.toString(charset);
    }

    /** The text with its runs of white space made single spaces, for matching across lines. */
    static String flat(String html) {
        return html.replaceAll("\\s+", " ");
    }
}
