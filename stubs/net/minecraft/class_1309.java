// Stand-in for Minecraft 1.20.1's LivingEntity, with the Entity members the mod uses.
package net.minecraft;

import java.util.*;
import java.util.concurrent.ThreadLocalRandom;

public class class_1309 {
    public int field_6012;
    private final class_1937 world;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] hands = new class_1799[2];
    private float health = 20;

    public class_1309(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public float method_6032() {
        return health;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public void method_5773() {
        field_6012++;
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (!effect.method_5585(this)) {
                // Unlike the game, which removes ended effects only on the server, this also
                // removes them on a client world.
                effects.remove(effect.method_5579());
                if (!world.method_8608()) effect.method_5579().method_5562(this, new class_5131(), effect.method_5578());
            }
        }
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 current = effects.putIfAbsent(effect.method_5579(), effect);
        return current == null || current.method_5590(effect);
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (world.method_8608()) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    public class_1799 method_18866(class_1937 world, class_1799 stack) {
        for (Map.Entry<class_1293, Float> effect : stack.method_7909().method_19264().method_19235()) {
            // Unlike the game, food effects apply on client worlds too.
            if (ThreadLocalRandom.current().nextFloat() < effect.getValue()) method_6092(new class_1293(effect.getKey()));
        }
        stack.method_7934(1);
        return stack;
    }
}
