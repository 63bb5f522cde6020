/*
 * Hooks shift-click transfer in the crafting menu. When slot 0 holds a non-empty stack, that stack
 * is passed to Handler_CraftingBonuses.onCraftedItem before the original move runs. Calls where
 * player.m_9236_().m_5776_() is true are skipped.
 */
package com.mivitec.radattributes.mixin;

import com.mivitec.radattributes.handlers.Handler_CraftingBonuses;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CraftingMenu.class)
public abstract class CraftingMenuMixin {

    @Inject(method = "quickMoveStack", at = @At("HEAD"))
    private void onBulkCraft(Player player, int slotIndex, CallbackInfoReturnable<ItemStack> cir) {
        // Other slot indices are ordinary inventory moves and are ignored; only index 0 matches
        // the slot read below.
        if (slotIndex != 0 || player.m_9236_().m_5776_()) return;

        CraftingMenu craftingMenu = (CraftingMenu) (Object) this;
        // Read at HEAD, before the original method moves anything, so the slot still holds its
        // item.
        ItemStack resultStack = craftingMenu.f_38839_.get(0).m_7993_();

        if (!resultStack.m_41619_()) {
            Handler_CraftingBonuses.onCraftedItem(player, resultStack);
        }
    }
}
