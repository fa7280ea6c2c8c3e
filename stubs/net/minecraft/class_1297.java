// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    protected double x;
    protected double y;
    protected double z;
    protected boolean onGround;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() {return world;}

    public boolean method_24828() {return onGround;}

    public class_2338 method_24515() {return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));}
}
