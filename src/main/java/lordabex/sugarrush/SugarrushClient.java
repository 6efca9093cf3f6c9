/*
 * Client entry point that registers nothing on the client side.
 */
package lordabex.sugarrush;

import net.fabricmc.api.ClientModInitializer;

public class SugarrushClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
