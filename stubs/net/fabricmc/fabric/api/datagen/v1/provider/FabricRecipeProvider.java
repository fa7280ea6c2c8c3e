// Replacement for Fabric API's FabricRecipeProvider: writes each recipe to <output>/data/<namespace>/recipe/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_175;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider {
    private final FabricDataOutput output;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {this.output = output;}

    public abstract void method_10419(class_8790 exporter);

    public abstract String method_10321();

    public static String method_32807(class_1792 item) {return "has_" + class_7923.field_41178.method_10221(item).method_12832();}

    /**
     * The item is ignored and an empty criterion is returned, whereas Minecraft builds an
     * inventory-changed criterion for that item.
     */
    public static class_175 method_10426(class_1792 item) {return new class_175();}

    public void run() throws IOException {
        Map<class_2960, JsonObject> recipes = new LinkedHashMap<>();
        // A repeated recipe id silently overwrites the earlier recipe here, whereas Minecraft's
        // exporter throws on a duplicate id.
        method_10419(recipes::put);
        for (Map.Entry<class_2960, JsonObject> recipe : recipes.entrySet()) {
            class_2960 id = recipe.getKey();
            Path file = output.path().resolve("data/" + id.method_12836() + "/recipe/" + id.method_12832() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, recipe.getValue() + "\n");
            System.out.println("wrote " + file);
        }
    }
}
