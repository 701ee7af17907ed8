// Stand-in.
package net.minecraft.world.entity;

import com.google.gson.annotations.SerializedName;

public enum EquipmentSlotGroup {
    /**
     * Only MAINHAND exists here; the game's enum has several more groups.
     */
    @SerializedName("mainhand") MAINHAND
}
