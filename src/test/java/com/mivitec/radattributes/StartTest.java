/*
 * The host's start registers the 17 attributes and attaches them to players.
 */
package com.mivitec.radattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest extends ModTest {

    @Test
    void startRegistersTheAttributesUnderTheModId() {
        // The whole registry is expected to hold 17 keys, with the oxygen supply attribute under
        // the radattributes namespace.
        assertEquals(17, ForgeRegistries.ATTRIBUTES.getKeys().size());
        assertEquals(new ResourceLocation("radattributes", "oxygen_supply"), ForgeRegistries.ATTRIBUTES.getKey(ModAttributes.OXYGEN_SUPPLY.get()));
    }

    @Test
    void everyPlayerCarriesEveryAttributeAtItsDefault() {
        Player player = player(false);
        // A fresh player must have an instance for every registered attribute, and the id supplier
        // names the one that fails; 0.3 and 300 are the expected defaults.
        ForgeRegistries.ATTRIBUTES.getKeys().forEach(id -> assertTrue(player.m_21204_().m_22171_(ForgeRegistries.ATTRIBUTES.getValue(id)), id::toString));
        assertEquals(0.3, player.m_21133_(ModAttributes.SNEAKING_SPEED.get()));
        assertEquals(300, player.m_21133_(ModAttributes.OXYGEN_SUPPLY.get()));
    }
}
