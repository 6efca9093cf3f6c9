// Stand-in for Minecraft 1.20.1's StatusEffects, the ones the mod applies.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5904 = register("speed");
    public static final class_1291 field_5910 = register("strength");
    public static final class_1291 field_5924 = register("regeneration");

    private static class_1291 register(String path) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960("minecraft", path), new class_1291(class_4081.field_18271, 0));
    }
}
