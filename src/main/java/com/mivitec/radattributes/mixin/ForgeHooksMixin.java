/*
 * Replaces Forge's correct-tool check with a tier comparison. The held tiered item's tier level
 * plus the rounded MINING_LEVEL attribute must reach a requirement taken from three block tags,
 * and a block that needs a tool must get one of its kind.
 * The injector always sets a return value, so the original check never runs.
 */
package com.mivitec.radattributes.mixin;

import com.mivitec.radattributes.ModAttributes;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ForgeHooks.class)
public abstract class ForgeHooksMixin {
	/**
	 * remap is off because the target is a Forge method, whose name is used as written.
	 */
	@Inject(method = "isCorrectToolForDrops", at = @At("HEAD"), cancellable = true, remap = false)
	private static void radattributes$addMiningLevel(BlockState state, Player player, CallbackInfoReturnable<Boolean> cir) {
		ItemStack stack = player.m_21205_();
		int toolTier = 0;

		if (stack.m_41720_() instanceof TieredItem tieredItem) {
			toolTier = tieredItem.m_43314_().m_6604_();
		}

		float miningPower = (float)player.m_21051_(ModAttributes.MINING_LEVEL.get()).m_22135_();
		// Rounded half up; for example, a tier 1 tool with mining level 1.5 gives 1 + 2 = 3. A
		// non-tiered item counts as tier 0.
		int effectiveTier = toolTier + Math.round(miningPower);
		int requiredTier = 0;

		// Tags are tested from the highest requirement down, so a block in several tags takes the
		// largest one.
		if (state.m_204336_(BlockTags.f_144284_)) {
			requiredTier = 3;
		} else if (state.m_204336_(BlockTags.f_144285_)) {
			requiredTier = 2;
		} else if (state.m_204336_(BlockTags.f_144286_)) {
			requiredTier = 1;
		}

		// A digger's kind is its block tag, whatever its tier; other items answer for themselves.
		boolean rightKind = !state.m_60834_() || (stack.m_41720_() instanceof DiggerItem digger ? state.m_204336_(digger.f_40979_) : stack.m_41735_(state));

		// Blocks in none of the tags keep 0, so they report true whenever the effective tier is
		// not negative and the tool is of the right kind.
		if (effectiveTier < requiredTier || !rightKind) {
			cir.setReturnValue(false);
		} else {
			cir.setReturnValue(true);
		}
	}
}
