/*
 * Adds anvil repairs for four warden armour pieces, identified by registry id. onAnvilUpdate
 * matches the left item against the armour ids and the right item against the repair material
 * table. It then sets the output, material cost and level cost on the event. Each material removes
 * a fixed number of damage points and consumes one item per repair.
 */
package org.valrerel.riweaks.tweaks.deeperdarker;

import java.util.Arrays;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

public class Events {

    public static final String[] WARDEN_ARMOR_SET_IDS = new String[]{
            "deeperdarker:warden_helmet",
            "deeperdarker:warden_chestplate",
            "deeperdarker:warden_leggings",
            "deeperdarker:warden_boots",
    };

    /**
     * amount is the number of damage points removed per repair.
     */
    public static final RepairMaterial[] WARDEN_ARMOR_REPAIR_MATERIALS = {
            new RepairMaterial("deeperdarker:heart_of_the_deep", 450),
            new RepairMaterial("deeperdarker:warden_carapace", 200),
            new RepairMaterial("deeperdarker:reinforced_echo_shard", 650)
    };

    public static class RepairMaterial {
        public String item;
        public int amount;

        public RepairMaterial(String item, int amount) {
            this.item = item;
            this.amount = amount;
        }
    }

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ResourceLocation item = BuiltInRegistries.ITEM.getKey(event.getLeft().getItem());
        ResourceLocation material = BuiltInRegistries.ITEM.getKey(event.getRight().getItem());
        if (Arrays.asList(WARDEN_ARMOR_SET_IDS).contains(item.toString())) {
            for (RepairMaterial repair : WARDEN_ARMOR_REPAIR_MATERIALS) {
                // Compared case-insensitively against the full namespaced id; the loop keeps going
                // after a match, but the ids are distinct, so at most one entry applies.
                if (material.toString().equalsIgnoreCase(repair.item)) {
                    System.out.println("Found material " + material);
                    ItemStack newItem = event.getLeft().copy();
                    // Damage is clamped at 0, so repairing armour with 100 damage using the 450
                    // material leaves it fully repaired.
                    newItem.setDamageValue(Math.max(event.getLeft().getDamageValue() - repair.amount, 0));
                    event.setOutput(newItem);
                    event.setMaterialCost(1);
                    int baseCost = 1;
                    // Cost grows with remaining durability: for max damage 1000 and new damage
                    // 400, (1000 - 400) / 100 = 6, so the total cost is 7. Under 100 remaining
                    // still costs 1 + 1 = 2.
                    int durabilityCost = Math.max((event.getLeft().getMaxDamage() - newItem.getDamageValue()) / 100, 1);
                    int totalCost = baseCost + durabilityCost;
                    event.setCost(totalCost);
                    System.out.println("RiTweaks allowed repair of " + item + " using " + repair.item + " removing " + repair.amount + "damage for player " + event.getPlayer().getName());
                }
            }
        }
    }
}
