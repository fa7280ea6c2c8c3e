// Replacement for Fabric API's ItemGroupEvents: keeps each group's listeners and runs them when the group is built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

public final class ItemGroupEvents {
    private static final Map<class_2960, ModifyEntriesEvent> EVENTS = new HashMap<>();

    /**
     * Keyed by identifier here. Fabric's method takes a registry key.
     */
    public static ModifyEntriesEvent modifyEntriesEvent(class_2960 group) {return EVENTS.computeIfAbsent(group, key -> new ModifyEntriesEvent());}

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }

    public static class ModifyEntriesEvent {
        private final List<ModifyEntries> listeners = new ArrayList<>();

        public void register(ModifyEntries listener) {listeners.add(listener);}

        public FabricItemGroupEntries build() {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            listeners.forEach(listener -> listener.modifyEntries(entries));
            return entries;
        }
    }
}
