package org.valrerel.riweaks.tweaks.spiderclimbing;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.monster.Spider;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.valrerel.riweaks.Config;

public class Events {

    // Runs after the spider's tick has set its climbing flag; it climbs the block that it faces
    @SubscribeEvent
    public static void onSpiderTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof Spider spider) || !spider.isClimbing()) return;

        BlockPos facing = spider.blockPosition().relative(spider.getDirection());
        String block = BuiltInRegistries.BLOCK.getKey(spider.level().getBlockState(facing).getBlock()).toString();
        if (Config.SPIDER_BLOCKS_BLOCKED.get().contains(block)) spider.setClimbing(false);
    }
}
