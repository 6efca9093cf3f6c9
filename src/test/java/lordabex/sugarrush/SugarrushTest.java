/*
 * Tests the Sugarrush mod against the stub game: loadMod runs the main entrypoint once through
 * Game.load, and every test then reads the static registries and item group it filled. Most tests
 * build a fresh class_1657 on a server world (class_1937(false)) or a client world (true), then
 * eat foods, use jars or tick effects and check durations, amplifiers, health and cooldowns. The
 * log helper captures what the mod writes to System.err during an action, so tests can assert on
 * its messages or on silence.
 */
package lordabex.sugarrush;

import static lordabex.sugarrush.Sugarrush.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.stream.Stream;
import lordabex.sugarrush.effect.SugarcrashEffect;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import standin.Game;

class SugarrushTest {
    /**
     * Listed in the order the item group must show them, because the tab check compares whole
     * lists in order.
     */
    static final List<String> ITEMS = List.of("compact_sugar", "diamond_compact_sugar", "sugar_jar", "diamond_sugar_jar",
        "sugar_coated_carrot", "sugar_coated_potato", "sugar_coated_apple", "caramel_apple", "sugar_coated_beetroot");
    /**
     * Standard-error text from the main entrypoint, read later by registersEffectsItemsAndTab.
     */
    static String initLog;

    // Once per JVM: a second onInitialize would collide in the registries.
    @BeforeAll
    static void loadMod() throws Throwable {
        // Game.load returns the class names it ran, so exactly one main entrypoint, the mod's own,
        // must be found on the test class path.
        initLog = log(() -> assertEquals(List.of(Sugarrush.class.getName()), Game.load("main")));
    }

    /**
     * Swaps System.err for an in-memory stream while action runs and restores it in finally, so a
     * failing assertion inside still leaves System.err intact; the captured text is returned, and
     * it is empty if nothing was written.
     */
    static String log(Executable action) throws Throwable {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            action.execute();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    /**
     * An unregistered path gives null from the stub registry.
     */
    static class_1792 item(String path) {
        return class_7923.field_41178.method_10223(new class_2960(MOD_ID, path));
    }

    static void tick(class_1309 entity, int ticks) {
        for (int i = 0; i < ticks; i++) entity.method_5773();
    }

    /**
     * The hand gets a fresh one-item stack first, because the stub's method_7836 returns the stack
     * held in that hand.
     */
    static void use(class_1657 player, class_1792 item) {
        player.method_6122(class_1268.field_5808, new class_1799(item));
        item.method_7836(player.method_37908(), player, class_1268.field_5808);
    }

    @Test
    void registersEffectsItemsAndTab() {
        for (String path : List.of("sugar_rush", "sugar_crash", "sugar_high")) {
            assertNotNull(class_7923.field_41174.method_10223(new class_2960(MOD_ID, path)), path);
        }
        assertTrue(initLog.contains("Sugarrush mod initialized"), initLog);
        // The stub builds the tab by running the registered modify-entries listeners, so this list
        // shows what the mod added and in what order.
        List<class_1792> tab = class_7706.field_41061.method_47313().stream().map(class_1799::method_7909).toList();
        assertEquals(ITEMS.stream().map(SugarrushTest::item).toList(), tab);
    }

    @Test
    void clientAndDatagenEntrypointsRun() throws Exception {
        assertEquals(List.of(SugarrushClient.class.getName()), Game.load("client"));
        assertEquals(List.of(SugarrushDataGenerator.class.getName()), Game.load("fabric-datagen"));
    }

    @Test
    void foodsGiveTheirEffect() throws Throwable {
        // Each row holds an item path, its expected effect and that effect's expected duration in
        // ticks.
        Object[][] foods = {{"compact_sugar", SUGAR_RUSH, 200}, {"diamond_compact_sugar", SUGAR_RUSH, 400}, {"sugar_coated_carrot", SUGAR_HIGH, 400},
            {"sugar_coated_potato", SUGAR_HIGH, 400}, {"sugar_coated_apple", SUGAR_HIGH, 400}, {"sugar_coated_beetroot", SUGAR_HIGH, 200},
            {"caramel_apple", SUGAR_HIGH, 800}};
        for (Object[] food : foods) {
            // A new player per row stops an earlier row's effect from merging with the next one
            // through method_6092.
            class_1657 player = new class_1657(new class_1937(false));
            class_1799 stack = new class_1799(item((String) food[0]));
            String log = log(() -> stack.method_7909().method_7861(stack, player.method_37908(), player));
            assertEquals(food[2], player.method_6112((class_1291) food[1]).method_5584(), log);
            assertTrue(log.contains(" consumed — Sugar "), log);
        }
    }

    @Test
    void sugarJarsStartARushAndCoolDown() throws Throwable {
        Object[][] jars = {{"sugar_jar", 200, 0}, {"diamond_sugar_jar", 400, 1}};
        for (Object[] jar : jars) {
            class_1657 player = new class_1657(new class_1937(false));
            class_1792 item = item((String) jar[0]);
            int length = (Integer) jar[1];
            assertTrue(log(() -> use(player, item)).contains("Jar used"));
            assertEquals(jar[2], player.method_6112(SUGAR_RUSH).method_5578());
            // After length - 1 ticks the rush has one tick left (200 - 199 = 1 for sugar_jar), and
            // a second use must print nothing and must not renew the rush.
            tick(player, length - 1);
            assertEquals("", log(() -> use(player, item)));
            assertEquals(1, player.method_6112(SUGAR_RUSH).method_5584());
            // The last tick ends the rush, and the next use must give a full-length rush again.
            tick(player, 1);
            use(player, item);
            assertEquals(length, player.method_6112(SUGAR_RUSH).method_5584());
        }
    }

    @Test
    void sugarRushBoostsThenCrashes() throws Throwable {
        class_1657 player = new class_1657(new class_1937(false));
        // A 200-tick rush runs out on the 200th tick, when the stub removes it and, on a server
        // world, calls the effect's method_5562.
        player.method_6092(new class_1293(SUGAR_RUSH, 200, 0));
        String log = log(() -> tick(player, 200));
        assertNull(player.method_6112(SUGAR_RUSH));
        assertEquals(100, player.method_6112(SUGAR_CRASH).method_5584());
        // By their stub registration, field_5910, field_5904 and field_5924 are strength, speed
        // and regeneration, with expected amplifiers 0, 2 and 0.
        assertEquals(List.of(0, 2, 0), Stream.of(class_1294.field_5910, class_1294.field_5904, class_1294.field_5924)
            .map(effect -> player.method_6112(effect).method_5578()).toList());
        assertTrue(log.contains("Sugar Rush ended — Sugar Crash applied!"), log);
    }

    @Test
    void sugarCrashHitsFiveTimes() {
        class_1657 player = new class_1657(new class_1937(false));
        player.method_6092(new class_1293(SUGAR_CRASH, 100, 0));
        List<Integer> hits = new ArrayList<>();
        // remaining is the crash's duration before each tick, and a hit shows as lower health
        // after that tick.
        for (int remaining = 100; remaining > 0; remaining--) {
            float health = player.method_6032();
            player.method_5773();
            if (player.method_6032() < health) hits.add(remaining);
        }
        // Hits land at 100, 80, 60, 40 and 20 remaining; going from 20 health to 5 over five hits
        // means 3 per hit.
        assertEquals(List.of(100, 80, 60, 40, 20), hits);
        assertEquals(5.0f, player.method_6032());
    }

    @Test
    void sugarHighBoostsWithoutCrash() throws Throwable {
        class_1657 player = new class_1657(new class_1937(false));
        player.method_6092(new class_1293(SUGAR_HIGH, 100, 0));
        String log = log(() -> tick(player, 100));
        // Only these three effects may remain, in the order they were added, so Sugar High has
        // expired and no crash was added.
        assertEquals(List.of(class_1294.field_5910, class_1294.field_5904, class_1294.field_5924),
            player.method_6026().stream().map(class_1293::method_5579).toList());
        assertTrue(log.contains("Sugar High ended — no crash applied."), log);
    }

    @Test
    void clientWorldLeavesItAllToTheServer() throws Throwable {
        // A client world, on which the stub's method_5643 refuses all damage.
        class_1657 player = new class_1657(new class_1937(true));
        class_1799 sugar = new class_1799(item("compact_sugar"));
        String log = log(() -> {
            sugar.method_7909().method_7861(sugar, player.method_37908(), player);
            use(player, item("sugar_jar"));
            SUGAR_RUSH.method_5572(player, 0);
            SUGAR_HIGH.method_5572(player, 0);
            SUGAR_RUSH.method_5562(player, new class_5131(), 0);
            SUGAR_CRASH.method_5572(player, 0);
        });
        // Every direct call on the client side must stay silent, set no jar cooldown and leave
        // Sugar Rush as the only effect.
        assertEquals("", log);
        assertFalse(player.method_7357().method_7904(item("sugar_jar")));
        assertEquals(List.of(SUGAR_RUSH), player.method_6026().stream().map(class_1293::method_5579).toList());
    }

    @Test
    void sugarcrashEffectHitsEveryTwentiethAge() {
        class_1657 player = new class_1657(new class_1937(false));
        // Sets the age to 19, 20 and 21 and applies a fresh SugarcrashEffect at each; health must
        // fall from 20 to 12.
        for (player.field_6012 = 19; player.field_6012 <= 21; player.field_6012++) new SugarcrashEffect().method_5572(player, 0);
        assertEquals(12.0f, player.method_6032());
    }
}
