/*
 * Client-side player tweaks injected at the head of each tick and of the sprint check. While
 * m_108635_ is true, the SNEAKING_SPEED attribute scales movement input. While m_6047_ is true,
 * starting a sprint is refused and a running sprint is ended.
 */
package com.mivitec.radattributes.mixin;

import com.mivitec.radattributes.ModAttributes;

import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin {
	@Inject(method = "aiStep", at = @At("HEAD"))
	private void radattributes$injectSneakingSpeedAttribute(CallbackInfo ci) {
		LocalPlayer player = (LocalPlayer)(Object)this;

		// The scaling below writes into this object, so the tick is left alone while it is absent.
		if (player.f_108618_ == null) {
			return;
		}

		boolean isSneakingNow = player.m_108635_();

		if (isSneakingNow && player.m_21051_(ModAttributes.SNEAKING_SPEED.get()) != null) {
			// Multiply the movement impulses with the attribute value
			double attributeValue = player.m_21133_(ModAttributes.SNEAKING_SPEED.get());
			// Scaled at HEAD, before the tick uses these impulses; for example, 0.3 with an
			// attribute value of 1.5 becomes 0.45. Both axes share one factor, so the direction is
			// kept.
			player.f_108618_.f_108566_ *= (float)attributeValue;
			player.f_108618_.f_108567_ *= (float)attributeValue;
		}
	}

	@Inject(method = "hasEnoughImpulseToStartSprinting", at = @At("HEAD"), cancellable = true)
	private void radattributes$preventSprintingWhileCrouching(CallbackInfoReturnable<Boolean> cir) {
		LocalPlayer player = (LocalPlayer)(Object)this;

		// Check if player is crouching
		if (player.m_6047_()) {
			// When m_6047_ is true the result is forced to false; otherwise the original check
			// decides.
			cir.setReturnValue(false);
		}
	}

	@Inject(method = "aiStep", at = @At("HEAD"))
	private void radattributes$stopSprintingWhileCrouching(CallbackInfo ci) {
		LocalPlayer player = (LocalPlayer)(Object)this;

		// If player is sprinting and crouching, stop sprinting
		if (player.m_20142_() && player.m_6047_()) {
			// Clears the flag on every tick where both hold, which also covers a sprint that began
			// before crouching.
			player.m_6858_(false);
		}
	}
}
