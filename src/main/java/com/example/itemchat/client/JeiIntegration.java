package com.example.itemchat.client;

import com.example.itemchat.ItemChat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * ItemChat's JEI plugin, which keeps the runtime that JEI hands it. Used only after the JEI check.
 */
@JeiPlugin
public final class JeiIntegration implements IModPlugin {

    /**
     * Null until JEI calls onRuntimeAvailable; both readers check for that.
     */
    private static IJeiRuntime runtime;

    @Override
    public ResourceLocation getPluginUid() {
        return ItemChat.id("jei");
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        runtime = jeiRuntime;
    }

    /**
     * Empty while JEI has no runtime yet or no item is under the mouse.
     */
    static ItemStack getItemStackUnderMouse() {
        ItemStack stack = runtime == null ? null
                : runtime.getIngredientListOverlay().getIngredientUnderMouse(VanillaTypes.ITEM_STACK);
        return stack == null ? ItemStack.f_41583_ : stack;
    }

    static void showRecipes(ItemStack stack) {
        // Before JEI supplies its runtime the request is dropped without a message.
        if (runtime != null) {
            // An OUTPUT focus makes JEI list the recipes that produce this stack, not the ones
            // that use it.
            runtime.getRecipesGui().show(runtime.getJeiHelpers().getFocusFactory()
                    .createFocus(RecipeIngredientRole.OUTPUT, VanillaTypes.ITEM_STACK, stack));
        }
    }
}
