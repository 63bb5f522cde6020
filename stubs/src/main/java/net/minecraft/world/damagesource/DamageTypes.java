// Stand-in for Minecraft 1.20.1's DamageTypes: the keys of the damage types the mod sorts hits by.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> f_268515_ = key("magic");
    ResourceKey<DamageType> f_268530_ = key("indirect_magic");
    ResourceKey<DamageType> f_268739_ = key("arrow");
    ResourceKey<DamageType> f_268714_ = key("trident");
    ResourceKey<DamageType> f_268464_ = key("player_attack");
    ResourceKey<DamageType> f_268566_ = key("mob_attack");
    ResourceKey<DamageType> f_268511_ = key("mob_attack_no_aggro");

    private static ResourceKey<DamageType> key(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", name));
    }
}
