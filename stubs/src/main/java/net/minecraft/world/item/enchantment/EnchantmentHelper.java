// Stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getEnchantments().getLevel(enchantment); }
    public static int getTagEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return getItemEnchantmentLevel(enchantment, stack); }

    // From the main hand only
    public static int getEnchantmentLevel(Holder<Enchantment> enchantment, LivingEntity entity) { return getItemEnchantmentLevel(enchantment, entity.getMainHandItem()); }

    /**
     * Gives the stack's own enchantments even for an enchanted book in this stub, where Minecraft
     * reads a book's stored enchantments.
     */
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) { return stack.getEnchantments(); }
    public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) { stack.setEnchantments(enchantments); }
}
