// Stand-in.
package net.minecraft.world.damagesource;

import java.util.Set;

import lombok.Getter;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    @Getter
    private final Entity directEntity;
    /**
     * Tags are given directly, not read from a damage type.
     */
    private final Set<TagKey<DamageType>> tags;

    @SafeVarargs
    public DamageSource(Entity directEntity, TagKey<DamageType>... tags) {
        this.directEntity = directEntity;
        this.tags = Set.of(tags);
    }

    public boolean is(TagKey<DamageType> tag) { return tags.contains(tag); }
}
