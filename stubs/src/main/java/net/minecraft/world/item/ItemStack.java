// Stand-in.
package net.minecraft.world.item;

import lombok.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.*;

@Getter
@Setter
@AllArgsConstructor
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0, 0, ItemEnchantments.EMPTY);

    private final Item item;
    private final int count;
    private int damageValue;
    private ItemEnchantments enchantments;

    public ItemStack(Item item) { this(item, 1, 0, ItemEnchantments.EMPTY); }
    public boolean is(Item item) { return this.item == item; }
    public int getMaxDamage() { return item.getMaxDamage(); }
    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return EnchantmentHelper.getItemEnchantmentLevel(enchantment, this); }
    /**
     * The copy shares this stack's enchantments map in this stub, unlike Minecraft, where a copy's
     * enchantments are independent of the original.
     */
    public ItemStack copy() { return new ItemStack(item, count, damageValue, enchantments); }
}
