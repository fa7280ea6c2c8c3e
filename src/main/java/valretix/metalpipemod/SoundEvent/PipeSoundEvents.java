/*
 * Registers two sound events in the MOD_ID namespace when the class first loads. Calling the empty
 * RegisterModSoundEvents is what triggers that loading.
 */
package valretix.metalpipemod.SoundEvent;

import static valretix.metalpipemod.MetalPipeMod.MOD_ID;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class PipeSoundEvents {
    public static final class_3414 METAL_PIPE_SOUND = registerSound("metal_pipe_sound");
    public static final class_3414 CARDBOARD_PIPE_SOUND = registerSound("cardboard_pipe_sound");

    /**
     * The same id keys the registry entry and is passed to class_3414.method_47908; for example,
     * "metal_pipe_sound" gives metalpipemod:metal_pipe_sound.
     */
    private static class_3414 registerSound(String id) {
        class_2960 identifier = class_2960.method_60655(MOD_ID, id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    public static void RegisterModSoundEvents() {

    }
}
