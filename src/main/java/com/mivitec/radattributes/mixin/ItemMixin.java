/*
 * Always overrides the durability bar width by scaling the 13-unit bar against the stack's
 * m_41773_ and m_41776_ values.
 */
package com.mivitec.radattributes.mixin;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public abstract class ItemMixin {

    @Inject(method = "getBarWidth", at = @At("HEAD"), cancellable = true)
    private void radattributes$BarWidth(ItemStack stack, CallbackInfoReturnable<Integer> cir) {

        int maxDurability = stack.m_41776_();
        int durability = stack.m_41773_();

        // For example, m_41776_ of 100 with m_41773_ at 50 gives round(6.5) = 7, and m_41773_ at 0
        // gives the full 13.
        cir.setReturnValue(Math.round(13.0f - durability * 13.0f / maxDurability));
    }
}
