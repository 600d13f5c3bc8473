// Stand-in for Forge's item registry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    public static final ForgeRegistries ITEMS = new ForgeRegistries();
    private static final Item AIR = new Item("Air");
    private final Map<ResourceLocation, Item> values = new HashMap<>();
    private final Map<Item, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation id, Item item) { values.put(id, item); keys.put(item, id); }

    /**
     * An unknown id gives an Air item that is never registered, so getKey on it gives null, unlike
     * Forge's air.
     */
    public Item getValue(ResourceLocation id) { return values.getOrDefault(id, AIR); }
    public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }
    public ResourceLocation getKey(Item item) { return keys.get(item); }
}
