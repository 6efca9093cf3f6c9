/*
 * Defines the mod's three status effects and nine items as static singletons, then binds them to
 * registry ids and adds the items to a creative tab when the loader calls onInitialize. Eating
 * compact sugar or using a jar gives Sugar Rush, which refreshes three short hidden effects every
 * tick and, once removed, applies a five-second Sugar Crash that deals damage once per second. The
 * coated foods give Sugar High, which refreshes the same effects but ends with only a log line.
 * Effects are applied and jars act only on the server side of the world.
 */
package lordabex.sugarrush;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_4174;
import net.minecraft.class_5131;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lordabex.sugarrush.effect.SugarhighEffect;

public class Sugarrush implements ModInitializer {
    public static final String MOD_ID = "sugarrush";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Harmful effect. Its tick hook runs only when the remaining duration is a multiple of 20, so
     * the 3.0 damage lands once a second. For example, a 100-tick crash hits at 100, 80, 60, 40
     * and 20 remaining, which is five hits and 15 damage in all.
     */
    public static final class_1291 SUGAR_CRASH = new class_1291(class_4081.field_18272, 0xA9A9A9) {
        @Override public boolean method_5552(int duration, int amplifier) { return duration % 20 == 0; }
        @Override public void method_5572(class_1309 entity, int amplifier) {
            // The world check skips the client copy of the entity, so damage is dealt only on the
            // server.
            if (!entity.method_37908().method_8608()) entity.method_5643(entity.method_48923().method_48831(), 3.0f);
        }
    };

    /**
     * Beneficial effect. Its tick hook returns true, so the effects below are re-added on every
     * tick and never run out while Sugar Rush lasts.
     */
    public static final class_1291 SUGAR_RUSH = new class_1291(class_4081.field_18271, 0xFFD700) {
        @Override public boolean method_5552(int duration, int amplifier) { return true; }
        @Override public void method_5572(class_1309 entity, int amplifier) {
            if (!entity.method_37908().method_8608()) {
                // Each effect is ambient, with particles and icon hidden. The 40-tick duration
                // keeps them for up to two seconds after the rush ends. The second effect uses
                // amplifier 2, which shows as level III.
                entity.method_6092(new class_1293(class_1294.field_5910, 40, 0, true, false, false));
                entity.method_6092(new class_1293(class_1294.field_5904, 40, 2, true, false, false));
                entity.method_6092(new class_1293(class_1294.field_5924, 40, 0, true, false, false));
            }
        }
        // Runs when the effect is removed from the entity, for example on expiry. The 100-tick
        // Sugar Crash traced above starts at that point.
        @Override public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
            if (!entity.method_37908().method_8608()) {
                entity.method_6092(new class_1293(SUGAR_CRASH, 100, 0));
                LOGGER.info("Sugar Rush ended — Sugar Crash applied!");
            }
        }
    };

    /**
     * Builds on SugarhighEffect and uses the same per-tick refresh as Sugar Rush. Its end hook
     * only logs, so no crash follows.
     */
    public static final class_1291 SUGAR_HIGH = new SugarhighEffect() {
        @Override public boolean method_5552(int duration, int amplifier) { return true; }
        @Override public void method_5572(class_1309 entity, int amplifier) {
            if (!entity.method_37908().method_8608()) {
                entity.method_6092(new class_1293(class_1294.field_5910, 40, 0, true, false, false));
                entity.method_6092(new class_1293(class_1294.field_5904, 40, 2, true, false, false));
                entity.method_6092(new class_1293(class_1294.field_5924, 40, 0, true, false, false));
            }
        }
        @Override public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
            LOGGER.info("Sugar High ended — no crash applied.");
        }
    };

    /**
     * The food items must stay below SUGAR_RUSH and SUGAR_HIGH, because their initializers build
     * the effect instance during class initialization and would otherwise read a null field. This
     * one gives hunger 4 and no saturation. The 1.0f chance means every eating gives 200 ticks (10
     * s) of Sugar Rush.
     */
    public static final class_1792 COMPACT_SUGAR = new class_1792(new class_1792.class_1793()
        .method_19265(new class_4174.class_4175()
            .method_19238(4).method_19237(0.0f)
            .method_19239(new class_1293(SUGAR_RUSH, 200, 0), 1.0f)
            .method_19240().method_19242())) {
        // Calls super first, so the vanilla eating logic, including the food's effect, runs before
        // the server-side log line. The stack from super is returned unchanged.
        @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            class_1799 result = super.method_7861(stack, world, user);
            if (!world.method_8608()) LOGGER.info("Compact Sugar consumed — Sugar Rush started!");
            return result;
        }
    };

    /**
     * Matches COMPACT_SUGAR, but the rush lasts 400 ticks (20 s), so the crash comes later.
     */
    public static final class_1792 DIAMOND_COMPACT_SUGAR = new class_1792(new class_1792.class_1793()
        .method_19265(new class_4174.class_4175()
            .method_19238(4).method_19237(0.0f)
            .method_19239(new class_1293(SUGAR_RUSH, 400, 0), 1.0f)
            .method_19240().method_19242())) {
        @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            class_1799 result = super.method_7861(stack, world, user);
            if (!world.method_8608()) LOGGER.info("Diamond Compact Sugar consumed — Sugar Rush started!");
            return result;
        }
    };

    /**
     * Stacks only to 1 and is used by right-click rather than eaten.
     */
    public static final class_1792 SUGAR_JAR = new class_1792(new class_1792.class_1793().method_7889(1)) {
        @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            class_1799 stack = user.method_5998(hand);
            // Acts only on the server and only when the item is not cooling down. It gives 200
            // ticks of Sugar Rush and a matching 200-tick cooldown, so a new rush can't start from
            // this jar until the current one would have ended.
            if (!world.method_8608() && !user.method_7357().method_7904(this)) {
                user.method_6092(new class_1293(SUGAR_RUSH, 200, 0));
                user.method_7357().method_7906(this, 200);
                LOGGER.info("Sugar Jar used — Sugar Rush started!");
            }
            // Returns success on both sides, whether or not the effect was given. The second
            // argument is true only on the client, where it requests the hand swing.
            return class_1271.method_29237(stack, world.method_8608());
        }
    };

    public static final class_1792 DIAMOND_SUGAR_JAR = new class_1792(new class_1792.class_1793().method_7889(1)) {
        @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            class_1799 stack = user.method_5998(hand);
            if (!world.method_8608() && !user.method_7357().method_7904(this)) {
                // Amplifier 1 is passed to the effect, but the shown tick and end hooks do not
                // read amplifier. The refreshed effects and the crash therefore match the plain
                // jar, and only the duration and cooldown double to 400.
                user.method_6092(new class_1293(SUGAR_RUSH, 400, 1));
                user.method_7357().method_7906(this, 400);
                LOGGER.info("Diamond Sugar Jar used — Stronger Sugar Rush started!");
            }
            return class_1271.method_29237(stack, world.method_8608());
        }
    };

    /**
     * Gives hunger 6, saturation 0.3 and 400 ticks (20 s) of Sugar High on every eating.
     */
    public static final class_1792 SUGAR_COATED_CARROT = new class_1792(new class_1792.class_1793()
        .method_19265(new class_4174.class_4175()
            .method_19238(6).method_19237(0.3f)
            .method_19239(new class_1293(SUGAR_HIGH, 400, 0), 1.0f)
            .method_19240().method_19242())) {
        @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            class_1799 result = super.method_7861(stack, world, user);
            if (!world.method_8608()) LOGGER.info("Sugar Coated Carrot consumed — Sugar High started!");
            return result;
        }
    };

    /**
     * Has the same food values and Sugar High duration as the coated carrot.
     */
    public static final class_1792 SUGAR_COATED_POTATO = new class_1792(new class_1792.class_1793()
        .method_19265(new class_4174.class_4175()
            .method_19238(6).method_19237(0.3f)
            .method_19239(new class_1293(SUGAR_HIGH, 400, 0), 1.0f)
            .method_19240().method_19242())) {
        @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            class_1799 result = super.method_7861(stack, world, user);
            if (!world.method_8608()) LOGGER.info("Sugar Coated Potato consumed — Sugar High started!");
            return result;
        }
    };

    /**
     * Has the same food values and Sugar High duration as the coated carrot.
     */
    public static final class_1792 SUGAR_COATED_APPLE = new class_1792(new class_1792.class_1793()
        .method_19265(new class_4174.class_4175()
            .method_19238(6).method_19237(0.3f)
            .method_19239(new class_1293(SUGAR_HIGH, 400, 0), 1.0f)
            .method_19240().method_19242())) {
        @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            class_1799 result = super.method_7861(stack, world, user);
            if (!world.method_8608()) LOGGER.info("Sugar Coated Apple consumed — Sugar High started!");
            return result;
        }
    };

    /**
     * The richest coated food: hunger 7, saturation 0.4 and 800 ticks (40 s) of Sugar High.
     */
    public static final class_1792 CARAMEL_APPLE = new class_1792(new class_1792.class_1793()
        .method_19265(new class_4174.class_4175()
            .method_19238(7).method_19237(0.4f)
            .method_19239(new class_1293(SUGAR_HIGH, 800, 0), 1.0f)
            .method_19240().method_19242())) {
        @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            class_1799 result = super.method_7861(stack, world, user);
            if (!world.method_8608()) LOGGER.info("Caramel Apple consumed — Sugar High started!");
            return result;
        }
    };

    /**
     * Gives the shortest Sugar High of the foods, at 200 ticks (10 s).
     */
    public static final class_1792 SUGAR_COATED_BEETROOT = new class_1792(new class_1792.class_1793()
        .method_19265(new class_4174.class_4175()
            .method_19238(6).method_19237(0.3f)
            .method_19239(new class_1293(SUGAR_HIGH, 200, 0), 1.0f)
            .method_19240().method_19242())) {
        @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            class_1799 result = super.method_7861(stack, world, user);
            if (!world.method_8608()) LOGGER.info("Sugar Coated Beetroot consumed — Sugar High started!");
            return result;
        }
    };

    @Override
    public void onInitialize() {
        // The static fields already exist when this runs, so registration only binds each one to
        // an id. Each id becomes sugarrush:<path>, for example sugarrush:sugar_rush. Effects go
        // into the status effect registry.
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "sugar_rush"), SUGAR_RUSH);
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "sugar_crash"), SUGAR_CRASH);
        class_2378.method_10230(class_7923.field_41174, new class_2960(MOD_ID, "sugar_high"), SUGAR_HIGH);

        // Items go into the item registry, under the same sugarrush namespace.
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "compact_sugar"), COMPACT_SUGAR);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "diamond_compact_sugar"), DIAMOND_COMPACT_SUGAR);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "sugar_jar"), SUGAR_JAR);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "diamond_sugar_jar"), DIAMOND_SUGAR_JAR);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "sugar_coated_carrot"), SUGAR_COATED_CARROT);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "sugar_coated_potato"), SUGAR_COATED_POTATO);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "sugar_coated_apple"), SUGAR_COATED_APPLE);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "caramel_apple"), CARAMEL_APPLE);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "sugar_coated_beetroot"), SUGAR_COATED_BEETROOT);

        // The listener runs when the creative tab builds its entries and appends the nine items in
        // this order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
            entries.method_45421(COMPACT_SUGAR);
            entries.method_45421(DIAMOND_COMPACT_SUGAR);
            entries.method_45421(SUGAR_JAR);
            entries.method_45421(DIAMOND_SUGAR_JAR);
            entries.method_45421(SUGAR_COATED_CARROT);
            entries.method_45421(SUGAR_COATED_POTATO);
            entries.method_45421(SUGAR_COATED_APPLE);
            entries.method_45421(CARAMEL_APPLE);
            entries.method_45421(SUGAR_COATED_BEETROOT);
        });

        LOGGER.info("Sugarrush mod initialized with new sugar coated items!");
    }
}
