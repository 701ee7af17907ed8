// Stand-in.
package net.minecraft.world.damagesource;

import java.util.Set;

import lombok.Getter;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    @Getter
    private final Entity entity;
    private final Set<TagKey<DamageType>> tags;

    @SafeVarargs
    public DamageSource(Entity entity, TagKey<DamageType>... tags) {
        this.entity = entity;
        this.tags = Set.of(tags);
    }

    public boolean is(TagKey<DamageType> tag) { return tags.contains(tag); }
}
