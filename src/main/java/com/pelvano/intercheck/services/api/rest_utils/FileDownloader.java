/*
 * Copies the body of an HTTP(S) URL into a local file in fixed-size chunks.
 */
package com.pelvano.intercheck.services.api.rest_utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {
    private static final int MEGABYTE = 1024 * 1024;

    /**
     * The File passed as directory is opened as the output file itself and overwritten. Every
     * failure is printed and swallowed, so the method returns normally either way.
     */
    public static void downloadFile(String fileUrl, File directory) {
        try {
            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            // Try-with-resources closes both streams before the finally block disconnects.
            try (InputStream inputStream = urlConnection.getInputStream();
                 FileOutputStream fos = new FileOutputStream(directory)) {

                int totalSize = urlConnection.getContentLength();

                byte[] buffer = new byte[MEGABYTE];
                int bufferLength;
                // read returns -1 at end of stream, which ends the loop; each chunk is written
                // with its actual length, not the buffer size.
                while ((bufferLength = inputStream.read(buffer)) > 0 ) {
                    fos.write(buffer, 0, bufferLength);
                }
            } finally {
                urlConnection.disconnect();
            }
        } catch (FileNotFoundException e) {
           e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
