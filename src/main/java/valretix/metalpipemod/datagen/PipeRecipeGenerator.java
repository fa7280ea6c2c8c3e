/*
 * Data-generation provider that emits four shaped recipes, one per pipe, each yielding a single
 * pipe from one repeated ingredient keyed as 'a'. Each recipe gets a group named after its pipe
 * and a criterion built from that same pipe, then goes to the exporter.
 */
package valretix.metalpipemod.datagen;

import java.util.concurrent.CompletableFuture;

import valretix.metalpipemod.Item.PipeItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2447;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

@Environment(EnvType.CLIENT)
public class PipeRecipeGenerator extends FabricRecipeProvider {
	public PipeRecipeGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(output, registriesFuture);
	}

	@Override
	public void method_10419(class_8790 exporter) {
		// Cardboard uses two "aaa" rows, so it takes six of class_1802.field_8407, while the other
		// three pipes take three in a single row.
		class_2447.method_10436(class_7800.field_40642,PipeItems.CARDBOARD_PIPE,1)
				.method_10434('a',class_1802.field_8407)
				.method_10439("aaa")
				.method_10439("aaa")
				.method_10435("cardboard_pipe")
				.method_10429(method_32807(PipeItems.CARDBOARD_PIPE),
						method_10426(PipeItems.CARDBOARD_PIPE))
				.method_10431(exporter);
		// One row of three class_1802.field_8620; the gold and copper recipes below follow the
		// same shape with their own ingredient.
		class_2447.method_10436(class_7800.field_40642,PipeItems.METAL_PIPE,1)
				.method_10434('a',class_1802.field_8620)
				.method_10439("aaa")
				.method_10435("metal_pipe")
				.method_10429(method_32807(PipeItems.METAL_PIPE),
						method_10426(PipeItems.METAL_PIPE))
				.method_10431(exporter);
		class_2447.method_10436(class_7800.field_40642,PipeItems.GOLD_PIPE,1)
				.method_10434('a',class_1802.field_8695)
				.method_10439("aaa")
				.method_10435("gold_pipe")
				.method_10429(method_32807(PipeItems.GOLD_PIPE),
						method_10426(PipeItems.GOLD_PIPE))
				.method_10431(exporter);
		class_2447.method_10436(class_7800.field_40642,PipeItems.COPPER_PIPE,1)
				.method_10434('a',class_1802.field_27022)
				.method_10439("aaa")
				.method_10435("copper_pipe")
				.method_10429(method_32807(PipeItems.COPPER_PIPE),
						method_10426(PipeItems.COPPER_PIPE))
				.method_10431(exporter);
	}
	/**
	 * Returns a fixed name for this provider.
	 */
	@Override
	public String method_10321() {
		return "PipeRecipeGenerator";
	}
}
