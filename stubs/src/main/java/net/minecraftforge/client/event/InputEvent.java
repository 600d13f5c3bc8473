// Stand-in for Forge's InputEvent.
package net.minecraftforge.client.event;

public final class InputEvent {
    public static final class MouseButton {
        public static final class Pre {
            private final int button;
            private final int action;
            private boolean canceled;

            /**
             * Keeps only button and action; Forge's event also carries modifiers.
             */
            public Pre(int button, int action) { this.button = button; this.action = action; }
            public int getButton() { return button; }
            public int getAction() { return action; }
            public boolean isCanceled() { return canceled; }
            public void setCanceled(boolean canceled) { this.canceled = canceled; }
        }
    }
}
