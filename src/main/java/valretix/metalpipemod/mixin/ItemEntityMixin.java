/*
 * Hooks the start of class_1542's method_5773 to detect the tick when an entity goes from off the
 * ground to on it. On that tick it plays the sound that ItemSoundManager has configured for the
 * item in the entity's stack, using a per-entity flag that holds the previous on-ground state.
 */
package valretix.metalpipemod.mixin;

import valretix.metalpipemod.utils.ItemSoundManager;
import valretix.metalpipemod.utils.ItemSoundSettings;

import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {
    @Shadow public abstract class_1799 method_6983();
    /**
     * Starts true, so an entity that is already on the ground at its first tick plays nothing;
     * only a later off-to-on change makes a sound.
     */
    @Unique private boolean prevTickOnGround = true;
    // Plays the configured sound on the tick the item lands
    @Inject(at = @At("HEAD"),method = "method_5773()V")
    private void fallingSound(CallbackInfo info) {
        class_1542 itemEntity = (class_1542) (Object) this;
        if (itemEntity.method_24828()&&!prevTickOnGround){
            class_1792 item = method_6983().method_7909();
            ItemSoundSettings settings = ItemSoundManager.getSettings(item);
            // Items with no config get null and stay silent, but the flag below is still updated.
            if (settings != null) {
                itemEntity.method_37908().method_45445(
                        itemEntity,
                        itemEntity.method_24515(),
                        class_7923.field_41172.method_10223(class_2960.method_60655(settings.getModId(), settings.getSoundId())),
                        class_3419.field_15245,
                        settings.getVolume(),
                        settings.getPitch()
                );
            }
        }
        // Updated every tick whether or not a sound played, so the entity must leave the ground
        // before the next landing sound can play.
        this.prevTickOnGround = itemEntity.method_24828();
    }
}
