/*
 * Only the extension of the URL path, in any letter case, decides whether the playlist is
 * downloaded. Any other address, a failure, or a playlist with no usable line returns the input
 * URL unchanged.
 */
package com.brameno.everaapp.services.parser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Resolves a .pls or .m3u playlist address to the first stream it names. */
public class UrlParser {
    public static String getUrl(String url) {
        try {
            String path = new URL(url).getPath().toLowerCase();
            boolean pls = path.endsWith(".pls");
            if (!pls && !path.endsWith(".m3u")) return url;
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    line = line.trim();
                    if (pls && line.matches("(?i)file\\d+=.+")) return line.substring(line.indexOf('=') + 1).trim();
                    // In .m3u files the first line that is neither blank nor starts with # is
                    // taken as the stream.
                    if (!pls && !line.isEmpty() && !line.startsWith("#")) return line;
                }
            } finally {
                c.disconnect();
            }
        } catch (Exception ignored) {
        }
        return url;
    }
}
