/*
 * Data-generation entrypoint that creates one pack and adds PipeRecipeGenerator to it, so running
 * data generation writes the pipe recipes into that pack.
 */
package valretix.metalpipemod;

import valretix.metalpipemod.datagen.PipeRecipeGenerator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class MetalPipeModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		// The constructor reference fits the provider factory, which passes in the data output and
		// the registry future.
		pack.addProvider(PipeRecipeGenerator::new);
	}
}
