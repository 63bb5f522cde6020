/*
 * Lets the OXYGEN_SUPPLY attribute replace an entity's maximum air, but only for a living entity
 * whose attribute map holds that attribute. Any other entity falls through to the original
 * getMaxAirSupply result.
 */
package com.mivitec.radattributes.mixin;

import com.mivitec.radattributes.ModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityMixin {

    @Inject(
            method = "getMaxAirSupply",
            at = @At("HEAD"),
            cancellable = true
    )
    private void radattributes$modifyMaxAirSupply(CallbackInfoReturnable<Integer> cir) {
        Entity self = (Entity)(Object)this;

        if (self instanceof LivingEntity living &&
                living.m_21204_() != null &&
                living.m_21204_().m_22171_(ModAttributes.OXYGEN_SUPPLY.get())) {

            double attributeValue = living.m_21133_(ModAttributes.OXYGEN_SUPPLY.get());
            // The cast truncates toward zero and negatives are clamped to 0, so 450.7 gives 450
            // and -20 gives 0, and the returned maximum is never negative.
            int maxAir = (int) attributeValue;
            maxAir = Math.max(maxAir, 0);
            cir.setReturnValue(maxAir);
        }
    }
}
