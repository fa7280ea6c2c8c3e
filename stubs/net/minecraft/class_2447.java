// Stand-in for Minecraft's ShapedRecipeJsonBuilder.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_2447 {
    private final JsonObject recipe = new JsonObject();
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final JsonObject result = new JsonObject();
    private final class_2960 id;

    private class_2447(class_7800 category, class_1792 output, int count) {
        id = class_7923.field_41178.method_10221(output);
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.name);
        recipe.addProperty("group", "");
        recipe.add("key", key);
        recipe.add("pattern", pattern);
        recipe.add("result", result);
        result.addProperty("count", count);
        result.addProperty("id", id.toString());
    }

    public static class_2447 method_10436(class_7800 category, class_1792 output, int count) {return new class_2447(category, output, count);}

    public class_2447 method_10434(char c, class_1792 item) {
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty("item", class_7923.field_41178.method_10221(item).toString());
        key.add(String.valueOf(c), ingredient);
        return this;
    }

    public class_2447 method_10439(String row) {
        pattern.add(row);
        return this;
    }

    public class_2447 method_10435(String group) {
        recipe.addProperty("group", group);
        return this;
    }

    /**
     * The criterion is dropped here, whereas Minecraft stores it for the recipe's unlock
     * advancement.
     */
    public class_2447 method_10429(String name, class_175 criterion) {return this;}

    /**
     * The recipe is exported without any validation, whereas Minecraft throws when no criterion
     * was added.
     */
    public void method_10431(class_8790 exporter) {exporter.accept(id, recipe);}
}
