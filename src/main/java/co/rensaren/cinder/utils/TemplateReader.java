package co.rensaren.cinder.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TemplateReader {
    /**
     * Reads in chunks of up to 1024 bytes and decodes the whole content at once with the platform
     * default charset. The caller keeps the stream; it is not closed here.
     */
    public String templateToString(InputStream htmlTemplateInputStream) {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream templateBytes = new ByteArrayOutputStream();
        int bytesRead = 0;

        try {
            while ((bytesRead = htmlTemplateInputStream.read(buffer)) != -1) {
                templateBytes.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            Log.e("fileReadError", "Error reading template to string");
        }

        return templateBytes.toString();
    }
}
