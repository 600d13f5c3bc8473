// Stand-in for JEI's runtime, playing all its parts.
package mezz.jei.api.runtime;

import mezz.jei.api.recipe.RecipeIngredientRole;

public final class IJeiRuntime {
    public Object underMouse;
    public Focus<?> shown;

    public IJeiRuntime getIngredientListOverlay() { return this; }
    public IJeiRuntime getRecipesGui() { return this; }
    public IJeiRuntime getJeiHelpers() { return this; }
    public IJeiRuntime getFocusFactory() { return this; }
    public <T> T getIngredientUnderMouse(Class<T> type) { return type.isInstance(underMouse) ? type.cast(underMouse) : null; }
    /**
     * Only records the focus, where JEI's recipes GUI opens its screen.
     */
    public void show(Focus<?> focus) { shown = focus; }
    public <V> Focus<V> createFocus(RecipeIngredientRole role, Class<V> type, V value) { return new Focus<>(role, type, value); }

    public record Focus<V>(RecipeIngredientRole role, Class<V> type, V ingredient) { }
}
