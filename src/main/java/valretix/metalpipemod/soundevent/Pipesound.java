/*
 * Maps each of the four pipe items to a sound event, a pitch and a volume, and answers lookups for
 * them. The sound identifiers and events are static and shared, while every instance fills its own
 * three maps in the constructor. An item missing from the maps gets no sound, a default pitch of
 * 1.0 and a default volume of 0.6.
 */
package valretix.metalpipemod.soundevent;

import static valretix.metalpipemod.MetalPipeMod.MOD_ID;

import java.util.HashMap;
import java.util.Map;

import valretix.metalpipemod.Item.ModItems;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class Pipesound {

    //Объявление звуков
    public static final class_2960 METALPIPE_ID = class_2960.method_60655(MOD_ID, "metalpipe_sound");
    public static final class_2960 CARDBOARDPIPE_ID = class_2960.method_60655(MOD_ID, "cardboardpipe_sound");

    public static class_3414 METALPIPE_EVENT = class_3414.method_47908(METALPIPE_ID);
    public static class_3414 CARDBOARDPIPE_EVENT = class_3414.method_47908(CARDBOARDPIPE_ID);

    private final Map<class_1792, class_3414> targetSound = new HashMap<>();
    private final Map<class_1792, Float> targetPitch = new HashMap<>();
    private final Map<class_1792, Float> targetVolume = new HashMap<>();


    public Pipesound() {
        //Задаём переменные звука
        //Звуковые ивенты
        targetSound.put(ModItems.Metal_Pipe, METALPIPE_EVENT);
        targetSound.put(ModItems.Gold_Pipe, METALPIPE_EVENT);
        targetSound.put(ModItems.Copper_Pipe, METALPIPE_EVENT);
        targetSound.put(ModItems.Cardboard_Pipe, CARDBOARDPIPE_EVENT);

        //Высота звуков
        targetPitch.put(ModItems.Metal_Pipe, 1.0f);
        targetPitch.put(ModItems.Gold_Pipe, 0.9f);
        targetPitch.put(ModItems.Copper_Pipe, 1.1f);
        targetPitch.put(ModItems.Cardboard_Pipe, 1.0f);

        //Громкость каждого звука оп отдельности
        targetVolume.put(ModItems.Metal_Pipe, 0.5f);
        targetVolume.put(ModItems.Gold_Pipe, 0.6f);
        targetVolume.put(ModItems.Copper_Pipe, 0.5f);
        targetVolume.put(ModItems.Cardboard_Pipe, 0.45f);

    }

    //Возвращаем определнные параметры предмета
    public class_3414 getSoundForItem(class_1792 item) {
        // Returns null for any unmapped item, so callers must check it before playing.
        return targetSound.get(item);
    }

    public float getPitchForItem(class_1792 item) {
        return targetPitch.getOrDefault(item, 1.0f);
    }

    public float getVolumeForItem(class_1792 item){
        return targetVolume.getOrDefault(item, 0.6f);
    }

}
