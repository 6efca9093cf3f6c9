// Stand-in for Minecraft 1.20.1's ItemGroup; its entries come from Fabric API's event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(this).invoker().modifyEntries(new FabricItemGroupEntries(stacks));
        return stacks;
    }
}
