/*
 * Small static helpers: a JSON string lookup with a default, a short toast on an activity, and
 * parsing the bundled JSON config into an object.
 */
package cn.norrovia.utils;

import android.app.Activity;
import android.widget.Toast;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class ULTool {
    /** The settings file that ships with the program. */
    private static final String CONFIG_FILE = "/ul_config.json";

    public static String getJsonString(JsonObject json, String key, String defValue) {
        return json.getString(key, defValue);
    }

    public static void showTip(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public static JsonObject readConfig() {
        // The leading slash resolves the file from the classpath root. Try-with-resources closes
        // the reader even when parsing throws, and a read error becomes an IllegalStateException,
        // so callers need not catch IOException.
        try (Reader reader = new InputStreamReader(ULTool.class.getResourceAsStream(CONFIG_FILE), StandardCharsets.UTF_8)) {
            return Json.parse(reader).asObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + CONFIG_FILE, e);
        }
    }
}
