/*
 * Declares an effect with the same category, color 0xFFD700 and empty method_5572 as
 * SugarhighEffect, so the two differ only by class; method_5552 returns true for any input.
 */
package lordabex.sugarrush.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class SugarrushEffect extends class_1291 {
    public SugarrushEffect() {

        super(
                class_4081.field_18271,  // Effect type
                0xFFD700  // Color
        );
    }
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
    }

    @Override
    public boolean method_5552(int duration, int amplifier){
        return true;
    }
}
