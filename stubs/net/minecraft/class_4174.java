// Stand-in for Minecraft 1.20.1's FoodComponent; hunger is not modelled.
package net.minecraft;

import java.util.*;

public class class_4174 {
    private final List<Map.Entry<class_1293, Float>> effects;

    private class_4174(List<Map.Entry<class_1293, Float>> effects) {
        this.effects = effects;
    }

    public List<Map.Entry<class_1293, Float>> method_19235() {
        return effects;
    }

    /**
     * Unlike the game's builder, hunger and saturation are not stored; only status effects with
     * their chances are kept.
     */
    public static class class_4175 {
        private final List<Map.Entry<class_1293, Float>> effects = new ArrayList<>();

        public class_4175 method_19238(int hunger) {
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(Map.entry(effect, chance));
            return this;
        }

        public class_4175 method_19240() {
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(effects);
        }
    }
}
