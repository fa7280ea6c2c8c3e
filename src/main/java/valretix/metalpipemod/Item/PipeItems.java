/*
 * Creates four pipe items, registering each at class load under an id in the MOD_ID namespace, and
 * adds them as entries to item group class_7706.field_41062 through Fabric's item-group event.
 * Calling RegisterModItems first initializes the class, so all four fields are registered before
 * the listener that reads them is attached.
 */
package valretix.metalpipemod.Item;

import static valretix.metalpipemod.MetalPipeMod.MOD_ID;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class PipeItems {
    public static final class_1792 METAL_PIPE = register("metal_pipe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CARDBOARD_PIPE = register("cardboard_pipe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 COPPER_PIPE = register("copper_pipe", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GOLD_PIPE = register("gold_pipe", new class_1792(new class_1792.class_1793()));


    /**
     * Builds the id from MOD_ID and path, so "metal_pipe" becomes metalpipemod:metal_pipe, and
     * returns the typed result of class_2378.method_10230 so a static field can be assigned in one
     * expression.
     */
    public static <T extends class_1792> T register(String path, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, path), item);
    }

    private static void addItemsToIngredientsItemGroup(FabricItemGroupEntries entries) {
        entries.method_45421(METAL_PIPE);
        entries.method_45421(CARDBOARD_PIPE);
        entries.method_45421(COPPER_PIPE);
        entries.method_45421(GOLD_PIPE);
    }

    public static void RegisterModItems() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(PipeItems::addItemsToIngredientsItemGroup);
    }
}
