/*
 * Fabric common entrypoint that runs once at startup. It registers the sound-settings reload
 * listener for resource type class_3264.field_14190, then the items and their group entries, then
 * the sound events.
 */
package valretix.metalpipemod;

import valretix.metalpipemod.Item.PipeItems;
import valretix.metalpipemod.SoundEvent.PipeSoundEvents;
import valretix.metalpipemod.utils.ItemSoundReloadListener;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MetalPipeMod implements ModInitializer {
	// This logger is used to write text to the console and the log file.

	public static final String MOD_ID = "metalpipemod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new ItemSoundReloadListener());
		PipeItems.RegisterModItems();
		// The method body is empty; calling it forces PipeSoundEvents to initialize, which
		// registers its two sound fields.
		PipeSoundEvents.RegisterModSoundEvents();
	}
}
