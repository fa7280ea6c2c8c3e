/*
 * Fabric reload listener with the id metalpipemod:item_sound_loader. Each time its resources
 * reload, it rebuilds ItemSoundManager's map from the resource manager it is given.
 */
package valretix.metalpipemod.utils;

import static valretix.metalpipemod.MetalPipeMod.MOD_ID;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

public class ItemSoundReloadListener implements SimpleSynchronousResourceReloadListener {
    public static final class_2960 ID = class_2960.method_60655(MOD_ID, "item_sound_loader");
    @Override
    public class_2960 getFabricId() {
        return ID;
    }

    @Override
    public void method_14491(class_3300 manager) {
        ItemSoundManager.load(manager);
    }
}
