// Stand-in for Minecraft 1.20.1's EntityType: the player type with the attribute set its entities are built from.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = new EntityType<>();

    /** Each attribute an entity of this type carries, with its default value. */
    public final Map<Attribute, Double> attributes = new LinkedHashMap<>();
}
