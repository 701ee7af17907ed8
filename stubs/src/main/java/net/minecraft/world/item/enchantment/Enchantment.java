// Stand-in.
package net.minecraft.world.item.enchantment;

import java.util.*;

import com.google.gson.*;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;

public record Enchantment(String descriptionId, EnchantmentDefinition definition) {
    // Item sets are written as #tag, as one id, or as a list of ids
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeHierarchyAdapter(HolderSet.class, (JsonSerializer<HolderSet<Item>>) (items, type, context) -> {
                if (items instanceof HolderSet.Named<Item> tag) return new JsonPrimitive("#" + tag.key().location());
                var ids = ((HolderSet.Direct<Item>) items).holders().stream().map(item -> BuiltInRegistries.ITEM.getKey(item.value()).toString()).toList();
                return ids.size() == 1 ? new JsonPrimitive(ids.get(0)) : context.serialize(ids);
            }).create();
    public record EnchantmentDefinition(HolderSet<Item> supportedItems, HolderSet<Item> primaryItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {}

    public record Cost(int base, int perLevelAboveFirst) {}

    public record Builder(EnchantmentDefinition definition) {
        public Enchantment build(ResourceLocation id) { return new Enchantment("enchantment." + id.namespace() + "." + id.path(), definition); }
    }

    public static Builder enchantment(EnchantmentDefinition definition) { return new Builder(definition); }

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, HolderSet<Item> primaryItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(supportedItems, primaryItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static Cost dynamicCost(int base, int perLevelAboveFirst) { return new Cost(base, perLevelAboveFirst); }
    /**
     * Minecraft writes enchantments through a codec. This Gson form writes only the definition's
     * fields and the description, with no effects or exclusive set.
     */
    public JsonElement toJson() {
        JsonObject json = GSON.toJsonTree(definition).getAsJsonObject();
        json.add("description", GSON.toJsonTree(Map.of("translate", descriptionId)));
        return json;
    }
}
