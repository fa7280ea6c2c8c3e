/*
 * Runs the whole mod through Host.main and compares what it prints or writes: the Ingredients
 * group listing when no arguments are given, the sound lines when item ids are dropped, and the
 * recipe files that --datagen puts into a temporary folder.
 */
package valretix.metalpipemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Host;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MetalPipeModTest {
    /**
     * System.out is swapped only while Host.main runs and is restored in finally, so a failing run
     * still leaves the console in place for the test report.
     */
    private static List<String> start(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Host.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString().lines().toList();
    }

    @Test
    void startRegistersPipesAndFillsIngredients() throws Exception {
        assertEquals(List.of("ingredients: metalpipemod:metal_pipe", "ingredients: metalpipemod:cardboard_pipe",
                "ingredients: metalpipemod:copper_pipe", "ingredients: metalpipemod:gold_pipe"), start());
    }

    @Test
    void landingItemsPlayTheirSoundOnce() throws Exception {
        // Every line that is not a sound line is filtered out; the expected list holds no entry
        // for minecraft:paper, so dropping paper must print no sound.
        List<String> sounds = start("metalpipemod:metal_pipe", "metalpipemod:cardboard_pipe", "minecraft:paper").stream()
                .filter(line -> line.startsWith("sound ")).toList();
        // The position 0 0 0 is where a drop from y 3 comes to rest: its speed grows by 0.04 each
        // tick, so by tick 12 it has fallen 0.04 times 78, which is past 3, and it is clamped to
        // 0.
        assertEquals(List.of("sound metalpipemod:metal_pipe_sound at 0 0 0 volume 0.5 pitch 1.0",
                "sound metalpipemod:cardboard_pipe_sound at 0 0 0 volume 0.45 pitch 1.0"), sounds);
    }

    /**
     * Gson prints the pattern, the key and the id as JSON, so the expected strings keep their
     * quotes.
     */
    private static String recipe(Path output, String pipe) throws Exception {
        JsonObject recipe = JsonParser.parseString(Files.readString(output.resolve("data/metalpipemod/recipe/" + pipe + ".json"))).getAsJsonObject();
        return recipe.get("pattern") + " " + recipe.get("key") + " " + recipe.getAsJsonObject("result").get("id");
    }

    @Test
    void datagenWritesTheShapedRecipes(@TempDir Path output) throws Exception {
        start("--datagen", output.toString());
        assertEquals("[\"aaa\",\"aaa\"] {\"a\":{\"item\":\"minecraft:paper\"}} \"metalpipemod:cardboard_pipe\"", recipe(output, "cardboard_pipe"));
        assertEquals("[\"aaa\"] {\"a\":{\"item\":\"minecraft:iron_ingot\"}} \"metalpipemod:metal_pipe\"", recipe(output, "metal_pipe"));
        assertEquals("[\"aaa\"] {\"a\":{\"item\":\"minecraft:gold_ingot\"}} \"metalpipemod:gold_pipe\"", recipe(output, "gold_pipe"));
        assertEquals("[\"aaa\"] {\"a\":{\"item\":\"minecraft:copper_ingot\"}} \"metalpipemod:copper_pipe\"", recipe(output, "copper_pipe"));
    }
}
