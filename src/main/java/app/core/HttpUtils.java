/*
 * Sends one blocking HTTP POST and reads the reply as text, turning every failure into an empty
 * result.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
   // Returns the response body, or an empty string when the request fails or the status is not 200.
   public static String postAndReadResponse(Context context, String url, String body) {
      String result = "";
      BufferedReader reader = null;
      InputStream stream = null;
      try {
         HttpURLConnection connection = (HttpURLConnection)(new URL(url)).openConnection();
         connection.setRequestProperty("accept", "*/*");
         connection.setRequestMethod("POST");
         connection.setDoOutput(true);
         connection.setDoInput(true);
         // Five-second connect and read limits. A timeout throws, is caught below and yields an
         // empty string.
         connection.setConnectTimeout(5000);
         connection.setReadTimeout(5000);
         connection.setUseCaches(false);
         connection.addRequestProperty("Accept-Charset", "UTF-8");
         // A null or empty body writes nothing and calls connect instead. Otherwise the body goes
         // out as UTF-8 bytes.
         if (!TextUtils.isEmpty(body)) {
            DataOutputStream output = new DataOutputStream(new BufferedOutputStream(connection.getOutputStream()));
            output.write(body.getBytes("UTF-8"));
            output.flush();
            output.close();
         } else {
            connection.connect();
         }

         // Any other status, 204 or 404 for example, leaves the result empty without reading the
         // stream.
         if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            stream = connection.getInputStream();
            StringBuilder builder = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(stream));

            while(true) {
               String line = reader.readLine();
               if (line == null) {
                  break;
               }

               // readLine drops line terminators and each line gets "\n" back, so a body "a\r\nb"
               // comes back as "a\nb\n".
               builder.append(line).append("\n");
            }

            result = builder.toString();
         }
      } catch (Throwable e) {
         e.printStackTrace();
      } finally {
         try {
            if (reader != null) {
               reader.close();
            }

            if (stream != null) {
               stream.close();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return result;
   }
}
