// Stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> IS_LIGHTNING = TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("is_lightning"));
}
