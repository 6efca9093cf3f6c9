/*
 * Declares a gray effect whose method_5572 calls method_5643 with 8.0f on the entity only when
 * method_8608 is false and field_6012 is a multiple of 20.
 */
package lordabex.sugarrush.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class SugarcrashEffect extends class_1291 {
    public SugarcrashEffect() {

        super(
                class_4081.field_18272,  //effect type
                0xA9A9A9  //color
        );
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // Example: field_6012 of 40 passes and 41 does not, so method_5643 runs once per 20
        // counts; amplifier is unused, so every level gives 8.0f.
        if (!entity.method_37908().method_8608() && entity.field_6012 % 20 == 0) {
            entity.method_5643(entity.method_48923().method_48831(), 8.0f);
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
