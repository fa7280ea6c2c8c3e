// Stand-in for Minecraft's ItemEntity: a dropped stack that falls onto the ground at y 0.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private double velocityY;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {return stack;}

    /**
     * Applies gravity only. Minecraft's ItemEntity also applies drag.
     */
    public void method_5773() {
        velocityY -= 0.04;
        y = Math.max(0, y + velocityY);
        onGround = y == 0;
    }
}
