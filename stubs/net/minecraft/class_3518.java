// Stand-in for Minecraft's JsonHelper.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.Reader;

public class class_3518 {
    public static JsonObject method_15255(Reader reader) {return JsonParser.parseReader(reader).getAsJsonObject();}

    public static String method_15265(JsonObject json, String key) {
        if (!json.has(key)) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
        }
        return json.get(key).getAsString();
    }

    /**
     * A numeric string is accepted here, whereas Minecraft's JsonHelper requires a JSON number.
     */
    public static float method_15277(JsonObject json, String key, float fallback) {return json.has(key) ? json.get(key).getAsFloat() : fallback;}
}
