/*
 * Client-side player tweaks injected into each tick and at the head of the sprint check. While
 * m_108635_ is true, the SNEAKING_SPEED attribute scales movement input. While m_6047_ is true,
 * starting a sprint is refused and a running sprint is ended.
 */
package com.mivitec.radattributes.mixin;

import com.mivitec.radattributes.ModAttributes;

import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin {
	@ModifyArg(method = "aiStep", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/Input;tick(ZF)V"), index = 1)
	private float radattributes$injectSneakingSpeedAttribute(float sneakFactor) {
		LocalPlayer player = (LocalPlayer)(Object)this;

		boolean isSneakingNow = player.m_108635_();

		if (isSneakingNow && player.m_21051_(ModAttributes.SNEAKING_SPEED.get()) != null) {
			// Multiply the movement impulses with the attribute value
			double attributeValue = player.m_21133_(ModAttributes.SNEAKING_SPEED.get());
			// The input's tick remakes the impulses from the keys and multiplies both axes by this
			// factor, in place of the game's own (0.3 plus Swift Sneak); for example, 1 with an
			// attribute value of 0.45 becomes 0.45.
			return (float)attributeValue;
		}
		return sneakFactor;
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
