/*
 * Keeps a static map from item id to ItemSoundSettings, which load rebuilds from every JSON file
 * under "falling_sounds" and getSettings reads when an item entity lands. Each file names its item
 * by its file name and supplies a namespaced soundId plus an optional volume and pitch.
 */
package valretix.metalpipemod.utils;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import valretix.metalpipemod.MetalPipeMod;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3518;
import net.minecraft.class_7923;

public class ItemSoundManager {
    private static final Map<class_2960, ItemSoundSettings> ITEM_SOUNDS = new HashMap<>();

    public static void load(class_3300 manager) {
        // Cleared first so that a reload drops entries whose files were removed.
        ITEM_SOUNDS.clear();

        Map<class_2960, class_3298> resources = manager.method_14488(
                "falling_sounds",id -> id.method_12832().endsWith(".json")
        );
        MetalPipeMod.LOGGER.info("Loading Sound Settings");
        for (Map.Entry<class_2960, class_3298> entry : resources.entrySet()) {
            class_2960 id = entry.getKey();
            class_3298 resource = entry.getValue();

            try (InputStreamReader reader = new InputStreamReader(resource.method_14482())) {
                JsonObject json = class_3518.method_15255(reader);

                String soundId = class_3518.method_15265(json, "soundId");
                // soundId must read namespace:path; without ':' the index 1 lookup throws and the
                // catch skips the file, and any parts after a second ':' are dropped.
                String modId = soundId.split(":")[0];
                soundId = soundId.split(":")[1];
                // Volume and pitch default to 1.0 when absent; range keeps the four-argument
                // constructor's value of 8.
                float volume = class_3518.method_15277(json, "volume",1.0f);
                float pitch = class_3518.method_15277(json, "pitch",1.0f);
                // The item is named after the file, in the sound's namespace
                String itemPath = id.method_12832();
                String fileName = itemPath.substring(itemPath.lastIndexOf("/") + 1);
                String itemName = fileName.replace(".json","");

                class_2960 itemId = class_2960.method_60655(modId, itemName);
                ItemSoundSettings config = new ItemSoundSettings(modId, soundId, volume, pitch);

                // If two files yield the same item id, only the last one put is kept.
                ITEM_SOUNDS.put(itemId, config);

            } catch (Exception e) {
                // A bad file is logged and skipped, and the loop goes on with the remaining files.
                MetalPipeMod.LOGGER.error("Failed to load item sound config: {}", id);
                e.printStackTrace();
            }
        }
    }

    public static ItemSoundSettings getSettings(class_1792 item) {
        // Returns null when no file matched the item's registry id.
        return ITEM_SOUNDS.get(class_7923.field_41178.method_10221(item));
    }
}
