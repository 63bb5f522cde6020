/*
 * The mod's entry point, which Forge constructs for the mod id "radattributes". It attaches the
 * attribute register to the mod event bus, so the attributes are created when the attribute
 * registry fires, and registers the common config that holds the signatures setting.
 */
package com.mivitec.radattributes;

import com.mivitec.radattributes.config.CommonConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("radattributes")
public class RadAttributes {

    public RadAttributes() {
        ModAttributes.ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CommonConfig.COMMON_SPEC);
    }

}
