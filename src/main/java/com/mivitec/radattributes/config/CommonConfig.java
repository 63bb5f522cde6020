/*
 * Builds the common config spec with one boolean, true by default, that switches the signature on
 * items given a crafting bonus.
 */
package com.mivitec.radattributes.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "radattributes", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonConfig {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue SIGNATURES;

    public static final ForgeConfigSpec COMMON_SPEC;

    static {
        // The push and pop calls must pair so the value sits in the Signatures section, and
        // build() must come after pop().
        BUILDER.push("Signatures");
        SIGNATURES = BUILDER.comment("Items that received a Crafting Bonus will display a signature").define("signatures", true);
        COMMON_SPEC = BUILDER.pop().build();
    }

    @SubscribeEvent
    public static void onLoad(ModConfigEvent event) {}

}
