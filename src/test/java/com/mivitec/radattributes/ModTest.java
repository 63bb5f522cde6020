/*
 * Base of the tests: the stand-in host loads the mod once, as Forge would, before any test runs.
 * The test classes come through the host's class loader, so they see the mixed classes.
 */
package com.mivitec.radattributes;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;

abstract class ModTest {

    @BeforeAll
    static void startHost() throws Exception {
        ModLoader.start();
    }

    static Player player(boolean clientSide) {
        return new Player(new Level(clientSide), "Steve");
    }

    static <E extends LivingEntity> E with(E entity, RegistryObject<Attribute> attribute, double value) {
        entity.m_21051_(attribute.get()).setBaseValue(value);
        return entity;
    }
}
