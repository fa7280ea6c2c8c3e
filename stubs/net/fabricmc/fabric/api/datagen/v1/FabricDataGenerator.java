// Replacement for Fabric API's FabricDataGenerator: makes the providers added to its packs and runs them.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_7225;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<FabricRecipeProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path output) {this.output = new FabricDataOutput(output);}

    public Pack createPack() {return new Pack();}

    public void run() throws IOException {
        for (FabricRecipeProvider provider : providers) {
            provider.run();
        }
    }

    public class Pack {
        public void addProvider(BiFunction<FabricDataOutput, CompletableFuture<class_7225.class_7874>, FabricRecipeProvider> factory) {
            // Providers get a future that is already completed with null, not the registry lookup
            // that Fabric API supplies.
            providers.add(factory.apply(output, CompletableFuture.completedFuture(null)));
        }
    }
}
