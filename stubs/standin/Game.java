// Stand-in for starting Minecraft 1.20.1 with Fabric Loader: loads mods by fabric.mod.json, then plays a player's actions.
package standin;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

public class Game {
    public static void main(String[] args) throws Exception {
        load("main");
        if (args.length > 0 && args[0].equals("datagen")) {
            load("fabric-datagen");
            return;
        }
        load("client");
        // A single server-side world plays everything, where the game would run client and server
        // worlds side by side.
        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657(world);
        for (int i = 0; i < args.length; i++) {
            String action = args[i], arg = i + 1 < args.length ? args[i + 1] : "";
            try {
                switch (action) {
                    case "eat", "use" -> {
                        i++;
                        class_1799 stack = new class_1799(item(arg));
                        player.method_6122(class_1268.field_5808, stack);
                        // Eating calls method_7861 at once, skipping the ticks of use the game
                        // takes before finishing.
                        if (action.equals("eat")) stack.method_7909().method_7861(stack, world, player);
                        else stack.method_7909().method_7836(world, player, class_1268.field_5808);
                    }
                    case "tick" -> {
                        i++;
                        if (!arg.matches("\\d{1,9}")) throw new IllegalArgumentException("Unknown number: " + arg);
                        for (int n = Integer.parseInt(arg); n > 0; n--) player.method_5773();
                    }
                    case "tab" -> System.out.println("Food & Drink: " + class_7706.field_41061.method_47313().stream()
                        .map(stack -> class_7923.field_41178.method_10221(stack.method_7909())).toList());
                    default -> throw new IllegalArgumentException("Unknown action: " + action);
                }
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
                continue;
            }
            StringBuilder line = new StringBuilder(action + " -> health " + player.method_6032());
            for (class_1293 effect : player.method_6026()) {
                line.append(", ").append(class_7923.field_41174.method_10221(effect.method_5579())).append(' ')
                    .append(effect.method_5584()).append(" ticks amplifier ").append(effect.method_5578());
            }
            for (class_1792 item : class_7923.field_41178) {
                if (player.method_7357().method_7904(item)) line.append(", cooling down ").append(class_7923.field_41178.method_10221(item));
            }
            System.out.println(line);
        }
    }

    // Creates and runs each entrypoint under key in every fabric.mod.json on the class path.
    public static List<String> load(String key) throws Exception {
        List<String> ran = new ArrayList<>();
        for (URL url : Collections.list(Game.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(key)) continue;
                // Fabric Loader also accepts entries given as objects with an adapter and a value,
                // and Class::member references; this reads plain class names only.
                for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                    Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                    switch (key) {
                        case "main" -> ((ModInitializer) entrypoint).onInitialize();
                        case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                        default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
                    }
                    System.out.println("Ran " + key + " entrypoint " + name.getAsString());
                    ran.add(name.getAsString());
                }
            }
        }
        return ran;
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(id));
        if (item == null) throw new IllegalArgumentException("Unknown item: " + id);
        return item;
    }
}
