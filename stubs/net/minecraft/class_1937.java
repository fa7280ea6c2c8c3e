// Stand-in for Minecraft's World: prints each sound played.
package net.minecraft;

public class class_1937 {
    /**
     * This always gives false, unlike Minecraft, where client worlds give true.
     */
    public boolean method_8608() {return false;}

    public void method_8396(class_1297 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_45445(except, pos, sound, category, volume, pitch);
    }

    public void method_45445(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.id() + " at " + pos + " volume " + volume + " pitch " + pitch);
    }
}
