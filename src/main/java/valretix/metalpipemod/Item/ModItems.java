/*
 * Registers four pipe items in the game's item registry under the mod's namespace. Once
 * registerModItems runs, Fabric's entry-modification event adds them to a creative item group. The
 * items are created and registered while the static fields initialize, so the first access to
 * ModItems performs the registration.
 */
package valretix.metalpipemod.Item;

import valretix.metalpipemod.MetalPipeMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * Fields register in declaration order, and each field holds the object passed to registerItem
     * as the registry returned it.
     */
    public static final class_1792 Metal_Pipe = registerItem("metal_pipe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Gold_Pipe = registerItem("gold_pipe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Copper_Pipe = registerItem("copper_pipe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Cardboard_Pipe = registerItem("cardboard_pipe", new class_1792(new class_1792.class_1793()));

    private static void addItemIngredientItemGroup(FabricItemGroupEntries entries) {
        entries.method_45421(Metal_Pipe);
        entries.method_45421(Copper_Pipe);
        entries.method_45421(Gold_Pipe);
        entries.method_45421(Cardboard_Pipe);
    }

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MetalPipeMod.MOD_ID, name), item);
    }

    public static void registerModItems() {
        MetalPipeMod.LOGGER.info("Registering mod items ", MetalPipeMod.MOD_ID);

        // This only subscribes the callback; the four entries are appended in the order Metal,
        // Copper, Gold, Cardboard each time that group's entries are built.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(ModItems::addItemIngredientItemGroup);
     }
}
