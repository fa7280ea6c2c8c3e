// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * Only four items are registered here, unlike Minecraft's Items, which lists every vanilla
     * item.
     */
    public static final class_1792 field_8407 = register("paper");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_27022 = register("copper_ingot");

    private static class_1792 register(String path) {return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(new class_1792.class_1793()));}
}
