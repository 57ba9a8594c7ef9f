package co.rensaren.cinder.utils;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class TemplateReader {
    /**
     * Decodes each chunk of up to 1024 bytes with the platform default charset. The caller keeps
     * the stream; it is not closed here.
     */
    public String templateToString(InputStream htmlTemplateInputStream) {
        StringBuffer stringBuffer = new StringBuffer("");

        byte[] buffer = new byte[1024];
        int bytesRead = 0;

        try {
            while ((bytesRead = htmlTemplateInputStream.read(buffer)) != -1) {
                stringBuffer.append(new String(buffer, 0, bytesRead));
            }
        } catch (IOException e) {
            Log.e("fileReadError", "Error reading template to string");
        }

        return stringBuffer.toString();
    }
}
