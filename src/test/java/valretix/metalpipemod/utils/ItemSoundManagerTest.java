/*
 * Feeds ItemSoundManager.load two fake resource files and checks which items get sound settings
 * and which defaults fill the values a file leaves out.
 */
package valretix.metalpipemod.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import valretix.metalpipemod.Item.PipeItems;

import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class ItemSoundManagerTest {
    @Test
    void loadSkipsFilesWithoutSoundIdAndNamesItemsByFileInTheSoundsNamespace() {
        ItemSoundManager.load((path, filter) -> Map.of(
                class_2960.method_60655("metalpipemod", "falling_sounds/metal_pipe.json"),
                () -> new ByteArrayInputStream("{\"volume\": 0.3}".getBytes()),
                class_2960.method_60655("other", "falling_sounds/pipes/gold_pipe.json"),
                () -> new ByteArrayInputStream("{\"soundId\": \"metalpipemod:metal_pipe_sound\"}".getBytes())));

        assertNull(ItemSoundManager.getSettings(PipeItems.METAL_PIPE));
        ItemSoundSettings gold = ItemSoundManager.getSettings(PipeItems.GOLD_PIPE);
        // The expected values show two things: a missing volume and pitch both come out as 1.0,
        // and the mod id is taken from the soundId's namespace, not from the file's namespace.
        assertEquals(List.of("metalpipemod", "metal_pipe_sound", 1.0f, 1.0f),
                List.of(gold.getModId(), gold.getSoundId(), gold.getVolume(), gold.getPitch()));
    }
}
