/*
 * Builds a one-message translation prompt and POSTs it as JSON, with a bearer key from resources,
 * on a new background thread. It then pulls choices[0].message.content out of the reply. After any
 * exception on that thread the callback still runs on the main looper, with null instead of text.
 */
package com.valrolia.chinese_malaytranslator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Asks the chat-completions service in R.string.gpt_url for a translation, off the main thread, and
 * answers on the main thread: the translated text, or null on any failure.
 */
public class GptTranslator {

    public interface TranslationCallback {
        void onTranslated(String translatedText);
    }

    /**
     * model is sent as given; from and to only go into the prompt text.
     */
    public void translate(String text, String from, String to, String model, TranslationCallback callback) {
        // getAppContext is set in StarterApplication.onCreate; if it is still null, the
        // NullPointerException is thrown here on the caller's thread and no callback runs.
        Context context = StarterApplication.getAppContext();
        String url = context.getString(R.string.gpt_url);
        String key = context.getString(R.string.gpt_key);
        // Bound to the main looper, so the callback runs on the main thread whichever thread
        // called translate.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String translated = null;
            try {
                // With from "zh" and to "ms", the content is "Translate the following text from zh
                // to ms:", a newline, then the text.
                JSONObject message = new JSONObject().put("role", "user")
                        .put("content", "Translate the following text from " + from + " to " + to + ":\n" + text);
                JSONObject request = new JSONObject().put("model", model)
                        .put("messages", new JSONArray().put(message));
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Authorization", "Bearer " + key);
                // The body is written and closed before getInputStream sends the request; an error
                // status makes getInputStream throw, which ends in the catch with null.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.toString().getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = connection.getInputStream()) {
                    // \A matches only at the start of input, so next() returns the whole body; an
                    // empty body throws and yields null.
                    String response = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    // A reply without choices, or with an empty array, throws JSONException and
                    // yields null.
                    translated = new JSONObject(response).getJSONArray("choices").getJSONObject(0)
                            .getJSONObject("message").getString("content");
                }
            } catch (Exception e) {
                Log.e("GptTranslator", "Translation failed", e);
            }
            // translated is reassigned, so the lambda needs this effectively final copy.
            String result = translated;
            mainHandler.post(() -> callback.onTranslated(result));
        }).start();
    }
}
