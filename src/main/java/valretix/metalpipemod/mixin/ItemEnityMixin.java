/*
 * Hooks the ground-state setter of every entity but acts only for item entities, and only when the
 * world's method_8608 check is false. When the requested ground state differs from the stored one,
 * it looks up the carried item in a fresh Pipesound. It then plays that item's sound at the
 * entity's block position with the item's pitch and volume. Both landing and leaving the ground
 * count as a change and make a sound.
 */
package valretix.metalpipemod.mixin;

import valretix.metalpipemod.soundevent.Pipesound;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
abstract class ItemEnityMixin {

    @Shadow @Final private static Logger field_5955;

    @Shadow private class_1937 field_6002;

    @Inject(at = @At("HEAD"), method = "setOnGround(ZLnet/minecraft/util/math/Vec3d;)V", cancellable = true)
    public void land(boolean onGround, class_243 movement, CallbackInfo ci) {
        //непосредственно производит проверку
        if ((Object) this instanceof class_1542 && !field_6002.method_8608()) {
            class_1542 itemEntity = (class_1542) (Object) this;

            //Проверяем был ли обьект перенесен на землю или он полностью с нее ушел
            boolean oldValue = ((class_1297) (Object) this).method_24828();
            // The injection runs at HEAD, so method_24828 still reports the state from before this
            // call; equal values mean nothing changed and no sound plays.
            if (onGround != oldValue) {
                Pipesound pipesound = new Pipesound();
                class_3414 currSound = pipesound.getSoundForItem(itemEntity.method_6983().method_7909());
                // Items without a mapped sound get null and stay silent, so pitch and volume are
                // only looked up for the pipes.
                if(currSound != null) {
                    float currPitch = pipesound.getPitchForItem(itemEntity.method_6983().method_7909());
                    float currVolume = pipesound.getVolumeForItem(itemEntity.method_6983().method_7909());
                    this.field_6002.method_8396(null, itemEntity.method_24515(), currSound, class_3419.field_15245, currVolume, currPitch);
                }
            }
        }
    }

}
